/*
 * Already on the UI thread, it posts TopicUnfollowRunnable there again, which runOnUiThread then
 * runs at once.
 */
package com.velvenia.neets.module.community;

class TopicFollowFailureRunnable2 implements Runnable {
    final TopicDetailsCallback2 owner;

    TopicFollowFailureRunnable2(TopicDetailsCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.runOnUiThread(new TopicUnfollowRunnable(this));
    }
}
