package com.velvenia.neets.module.community;

/**
 * Shows the video note author as not followed.
 */
class VideoNoteUnfollowRunnable implements Runnable {
    final VideoNoteFailureRunnable owner;

    VideoNoteUnfollowRunnable(VideoNoteFailureRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.updateFollowButton(false);
    }
}
