/*
 * Sets the topic's follow views to not-followed, through its owner's owner.
 */
package com.velvenia.neets.module.community;

class TopicUnfollowRunnable implements Runnable {
    final TopicFollowFailureRunnable2 owner;

    TopicUnfollowRunnable(TopicFollowFailureRunnable2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.updateFollowViews(false);
    }
}
