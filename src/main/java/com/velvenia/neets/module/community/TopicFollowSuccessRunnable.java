/*
 * Applies a follow-topic response on the UI thread. If JSONUtils.JSONExtension returns false, it
 * shows the followed views, sets following to true and toasts the success message.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class TopicFollowSuccessRunnable implements Runnable {
    final TopicFollowCallback owner;
    final String json;

    TopicFollowSuccessRunnable(TopicFollowCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        Logger.d("follow", json);
        // When JSONExtension returns true, nothing changes and no toast appears.
        if (JSONUtils.JSONExtension(json.toString())) {
        } else {
            owner.activity.updateFollowViews(true);
            // Set after the views are updated, so following agrees with what the views now show.
            owner.activity.following = true;
            ToastUitl.showShort("关注成功");
        }
    }
}
