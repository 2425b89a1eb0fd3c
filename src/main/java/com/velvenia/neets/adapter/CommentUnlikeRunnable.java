/*
 * Runs on the UI thread to apply an un-like reply. When the JSON message equals the fixed success
 * text, it lowers the comment's like count by one, sets liked to 0 and redraws the row. Malformed
 * JSON or a missing message key is caught and printed, and nothing changes.
 */
package com.velvenia.neets.adapter;

import org.json.JSONException;
import org.json.JSONObject;

class CommentUnlikeRunnable implements Runnable {
    final CommentUnlikeCallBack parent;
    final String json;

    CommentUnlikeRunnable(CommentUnlikeCallBack parent, String json) {
        this.parent = parent;
        this.json = json;
    }

    @Override
    public void run() {
        try {
            JSONObject object = new JSONObject(json);
            if(object.getString("message").equals("操作成功"))
            {
                // For example, a like count of 5 becomes 4.
                parent.bean.setLikeCount(parent.bean.getLikeCount() - 1);
                parent.bean.setLiked(0);
                parent.adapter.notifyItemChanged(parent.position);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
