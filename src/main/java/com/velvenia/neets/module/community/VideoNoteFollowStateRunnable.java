/*
 * Shows the not-followed follow button again after the follow request failed.
 */
package com.velvenia.neets.module.community;

class VideoNoteFollowStateRunnable implements Runnable {
    final VideoNoteFollowFailureRunnable owner;

    VideoNoteFollowStateRunnable(VideoNoteFollowFailureRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.updateFollowButton(false);
    }
}
