/*
 * Run on the UI thread after the request fails, it posts VideoNoteUnfollowRunnable there, which
 * runOnUiThread then runs at once.
 */
package com.velvenia.neets.module.community;

class VideoNoteFailureRunnable implements Runnable {
    final VideoNoteCallback6 owner;

    VideoNoteFailureRunnable(VideoNoteCallback6 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        //关注失败
        owner.activity.runOnUiThread(new VideoNoteUnfollowRunnable(this));
    }
}
