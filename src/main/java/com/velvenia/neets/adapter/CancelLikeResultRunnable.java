/*
 * Runs on the UI thread after an unlike request returns, and updates the note's row in place when
 * the server reports success.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class CancelLikeResultRunnable implements Runnable {
    final TopicDetailCancelLikeCallback holder;
    final String json;

    CancelLikeResultRunnable(TopicDetailCancelLikeCallback topicDetailCancelLikeCallback, String str) {
        this.holder = topicDetailCancelLikeCallback;
        this.json = str;
    }

    @Override
    public void run() {
        try {
            JSONObject jSONObject = new JSONObject(this.json);
            // The isNull check keeps getString from throwing. Any other message leaves the count,
            // the flag and the row untouched, so a count of 5 stays 5.
            if (!jSONObject.isNull("message") && jSONObject.getString("message").equals("操作成功")) {
                int likeCount = this.holder.bean.getLikeCount();
                this.holder.bean.setLikeCount(likeCount - 1);
                this.holder.bean.setLiked(0);
                this.holder.adapter.notifyItemChanged(this.holder.position);
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed, so the UI keeps its state from before the request.
            e.printStackTrace();
        }
    }
}
