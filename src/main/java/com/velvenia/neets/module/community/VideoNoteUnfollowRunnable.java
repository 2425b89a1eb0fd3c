package com.velvenia.neets.module.community;

/**
 * The follow-cancel request failed: the author is still followed, as the button shows again.
 */
class VideoNoteUnfollowRunnable implements Runnable {
    final VideoNoteFailureRunnable owner;

    VideoNoteUnfollowRunnable(VideoNoteFailureRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.updateFollowButton(true);
    }
}
