/*
 * Applies a like reply on the UI thread. When the JSON message field equals the fixed success
 * text, it adds one to the note's like count, marks the note liked and refreshes the icon and
 * count views held by the callback.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.R;

import org.json.JSONException;
import org.json.JSONObject;

class LikeResultRunnable implements Runnable {
    final NoteLikeCallback callback;
    final String response;

    LikeResultRunnable(NoteLikeCallback noteLikeCallback, String str) {
        this.callback = noteLikeCallback;
        this.response = str;
    }

    @Override
    public void run() {
        try {
            // A missing message field or a malformed body throws JSONException, which is printed
            // and leaves the bean and views unchanged. Any other message text also changes
            // nothing.
            if (new JSONObject(this.response).getString("message").equals("操作成功")) {
                int likeCount = this.callback.bean.getLikeCount();
                this.callback.bean.setLikeCount(likeCount + 1);
                this.callback.bean.setLiked(1);
                if (this.callback.bean.getLiked() == 0) {
                    this.callback.icon.setImageDrawable(this.callback.adapter.activity.getResources().getDrawable(R.mipmap.icon_like_new));
                } else {
                    this.callback.icon.setImageDrawable(this.callback.adapter.activity.getResources().getDrawable(R.mipmap.icon_liked_new));
                }
                this.callback.countText.setText(this.callback.bean.getLikeCount() + "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
