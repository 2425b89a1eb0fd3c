/*
 * Applies a comment-post reply on the UI thread, telling error from success by a plain substring
 * search for "extension" before any parsing. Both paths clear the input, restore its hint, blank
 * slot 0 of commentIds and hide the keyboard; success also shows the server's hint and refreshes
 * the list.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CommentPostRunnable implements Runnable {
    final CommentPostCallback owner;
    final String response;

    CommentPostRunnable(CommentPostCallback owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        // Any reply containing "extension" anywhere, even inside a message text, takes the error
        // path.
        if (response.indexOf("extension") != -1) {
            owner.dialog.dismiss();
            JSONObject jsonObject = JSON.parseObject(response);
            JSONObject jsonObject1 = jsonObject.getJSONObject("extension");
            String message = jsonObject1.getString("message");
            Toast.makeText(owner.activity, message, Toast.LENGTH_SHORT).show();
            //清空输入框和提示语句
            owner.activity.commentEdit.setText("");
            owner.activity.commentEdit.setHint("写评论......");
            owner.activity.commentIds[0] = "";
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The token comes from the decor view, so the keyboard is hidden whichever view holds
            // focus.
            imm.hideSoftInputFromWindow(owner.activity.getWindow().getDecorView().getWindowToken(), 0);
        } else {
            JSONObject jsonObject = JSON.parseObject(response);
            String message = jsonObject.getString("message");
            String hint = jsonObject.getString("hint");
            // Success is recognised only by this exact message text; any other message leaves the
            // dialog showing and the input as typed.
            if (message.equals("操作成功")) {//评论成功
                owner.activity.commentEdit.setText("");
                owner.activity.commentEdit.setHint("写评论......");
                owner.activity.commentIds[0] = "";
                Toast.makeText(owner.activity, hint, Toast.LENGTH_LONG).show();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) owner.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(owner.activity.getWindow().getDecorView().getWindowToken(), 0);
                //刷新评论列表
                owner.activity.updata();
                owner.dialog.dismiss();
                Log.i(owner.activity.TAG, "run: 评论成功----");
            }
        }
    }
}
