/*
 * Applies an unlike reply to the comment screen on the UI thread. A reply containing "extension"
 * anywhere is shown as an error toast. Otherwise the success message lowers the comment's like
 * count by one, clears its liked flag and refreshes the like view.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class UnlikeResultRunnable implements Runnable {
    final CommentAllDebugCallback owner;
    final String json;

    UnlikeResultRunnable(CommentAllDebugCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // This is a substring check on the raw text, not a key lookup.
        if (json.indexOf("extension") != -1) {
            JSONObject extension1 = JSON.parseObject(json);
            JSONObject extension = extension1.getJSONObject("extension");
            Toast.makeText(owner.activity, extension.getString("message"), Toast.LENGTH_SHORT).show();

        } else {

            JSONObject jsonObject = JSON.parseObject(json);
            String message = jsonObject.getString("message");

            if (message.equals("操作成功")) {
                //执行成功
                int likecount = owner.activity.commentBean.getLikeCount();
                likecount -= 1;
                owner.activity.commentBean.setLikeCount(likecount);
                owner.activity.commentBean.setLiked(0);
                owner.activity.updateLikeView();
            }
        }
    }
}
