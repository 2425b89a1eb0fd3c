/*
 * Runs on the UI thread after a follow failure and posts TopicFollowStateRunnable. From the UI
 * thread, runOnUiThread runs that task at once.
 */
package com.velvenia.neets.module.community;

class TopicFollowFailureRunnable implements Runnable {
    final TopicFollowCallback owner;

    TopicFollowFailureRunnable(TopicFollowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(
                new TopicFollowStateRunnable(this));
    }
}
