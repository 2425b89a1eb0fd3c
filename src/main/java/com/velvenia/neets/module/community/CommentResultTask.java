/*
 * Applies a comment-post response to CommentAllActivity on the main thread. It reaches the
 * activity and the progress dialog through the callback that posted it.
 */
package com.velvenia.neets.module.community;

import android.content.Context;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CommentResultTask implements Runnable {
    final CommentAllCallback2 holder;
    final String json;

    CommentResultTask(CommentAllCallback2 commentAllCallback2, String json) {
        holder = commentAllCallback2;
        this.json = json;
    }

    @Override
    public void run() {
        // This is a plain substring test on the raw body, so any key or value containing
        // "extension" selects this branch. That branch shows the nested message as it is.
        if (json.indexOf("extension") != -1) {
            holder.dialog.dismiss();
            JSONObject jsonObject = JSON.parseObject(json);

            JSONObject extension = jsonObject.getJSONObject("extension");
            String message = extension.getString("message");
            Toast.makeText(holder.activity, message, Toast.LENGTH_SHORT).show();
            holder.activity.editText.setText("");
            // Slot 1 of editTextCache is emptied along with the visible field, which keeps the two
            // in step.
            holder.activity.editTextCache[1] = "";
            InputMethodManager imm = (InputMethodManager) holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(holder.activity.getWindow().getDecorView().getWindowToken(), 0);
        } else {
            JSONObject jsonObject = JSON.parseObject(json);
            String message = jsonObject.getString("message");
            // Only this exact success text counts. Any other message leaves the field, the
            // keyboard and the progress dialog as they are.
            if (message.equals("操作成功")) {
                holder.activity.editText.setText("");
                holder.activity.editTextCache[1] = "";
                holder.activity.editText.setHint("写评论......");

                Toast.makeText(holder.activity, "评论成功", Toast.LENGTH_LONG).show();
                InputMethodManager imm = (InputMethodManager) holder.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(holder.activity.getWindow().getDecorView().getWindowToken(), 0);
                // updata() runs before the dialog is dismissed, so the dialog is still showing
                // while updata() runs.
                holder.activity.updata();
                holder.dialog.dismiss();
                Log.i(holder.activity.TAG, "run: 评论成功----");
            }
        }
    }
}
