/*
 * Runs after a request to cancel a like returns, parsing the response text held in message. On
 * success it updates the bean and row referenced by the shared CommentsNetCallback, then redraws
 * that row.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class LikeCancelTask implements Runnable{
    final CommentsNetCallback holder;
    final String message;

    LikeCancelTask(CommentsNetCallback commentsNetCallback, String s) {
        this.holder = commentsNetCallback;
        this.message = s;
    }

    @Override
    public void run() {//取消点赞成功回调
        try {
            JSONObject jsonObject = new JSONObject(message);
            String str = jsonObject.getString("message");
            // The bean changes only when the server's message field equals this exact success
            // text. For example, a count of 5 becomes 4 and the liked flag becomes 0. Any other
            // message, or malformed JSON, leaves the row unchanged.
            if (str.equals("操作成功")) {
                int likeCount = holder.bean.getLikeCount();
                holder.bean.setLikeCount(likeCount - 1);
                holder.bean.setLiked(0);
                holder.adapter.notifyItemChanged(holder.position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
