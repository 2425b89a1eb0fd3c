/*
 * Runs on the UI thread after a follow failure and queues VideoNoteFollowStateRunnable. From the
 * UI thread, runOnUiThread runs that task at once.
 */
package com.velvenia.neets.module.community;

class VideoNoteFollowFailureRunnable implements Runnable {
    final VideoNoteFollowCallback owner;

    VideoNoteFollowFailureRunnable(VideoNoteFollowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(
                new VideoNoteFollowStateRunnable(this));
    }
}
