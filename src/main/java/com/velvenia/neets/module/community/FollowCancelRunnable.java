/*
 * Applies a topic unfollow reply on the UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class FollowCancelRunnable implements Runnable {
    final TopicDetailsCallback2 owner;
    final String response;

    FollowCancelRunnable(TopicDetailsCallback2 owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        //关注的取消
        Logger.d("follow", response);
        // A true JSONExtension result aborts before any change; otherwise the follow views switch
        // off, following becomes false and an unfollowed toast appears.
        if (JSONUtils.JSONExtension(response)) {
            return;
        }
        owner.activity.updateFollowViews(false);
        owner.activity.following = false;
        ToastUitl.showShort("取消关注");
    }
}
