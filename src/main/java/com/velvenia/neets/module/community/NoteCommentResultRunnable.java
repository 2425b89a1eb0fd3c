/*
 * Handles the comment-post response on the UI thread: it closes the progress dialog, then shows
 * either the server's extension message or a success confirmation.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class NoteCommentResultRunnable implements Runnable {
  final CommentSendContext owner;
  final String json;

  NoteCommentResultRunnable(CommentSendContext owner, String json) {
    this.owner = owner;
    this.json = json;
  }

  @Override
  public void run() {
    InputMethodManager inputMethodManager;
    // Dismissed first, so the dialog closes for every response, including ones that match neither
    // branch.
    owner.dialog.dismiss();
    JSONObject jsonObject = JSON.parseObject(json);
    // This is a substring search of the raw text, so the word appearing anywhere in the response
    // selects this branch, which reads message from the extension object and hides the bottom
    // layout.
    if (json.indexOf("extension") != -1) {
      JSONObject consumable = jsonObject.getJSONObject("extension");
      String str = consumable.getString("message");
      owner.activity.bottomLayout.setVisibility(View.GONE);
      Toast.makeText(owner.activity, str, Toast.LENGTH_LONG).show();
    } else {
      // Only the exact message 操作成功 counts as success; any other message leaves the typed text and
      // the keyboard as they are.
      if (jsonObject.getString("message").equals("操作成功")) {
        owner.activity.commentEdit.setText("");
        Toast.makeText(owner.activity, "评论成功", Toast.LENGTH_LONG).show();
        inputMethodManager = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);//为了拿到软键盘
        // The decor view's window token identifies this window so its soft keyboard can be closed.
        inputMethodManager.hideSoftInputFromWindow(owner.activity.getWindow().getDecorView().getWindowToken(), 0);
      }
    }
  }
}
