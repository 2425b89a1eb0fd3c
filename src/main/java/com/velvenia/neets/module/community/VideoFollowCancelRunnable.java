/*
 * Applies an unfollow reply on the video note screen on the UI thread.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class VideoFollowCancelRunnable implements Runnable {
    final VideoNoteCallback6 owner;
    final String response;

    VideoFollowCancelRunnable(VideoNoteCallback6 owner, String response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public void run() {
        //关注的取消
        Logger.d("follow", response);
        // A true JSONExtension result aborts; otherwise the follow button switches off, totalCount
        // is reset to 0 and an unfollowed toast shows.
        if (JSONUtils.JSONExtension(response)) {
            return;
        }
        owner.activity.updateFollowButton(false);
        owner.activity.totalCount = 0;
        ToastUitl.showShort("取消关注");
    }
}
