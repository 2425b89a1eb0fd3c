/*
 * Resets the topic's follow views to not-followed, reaching the activity through two owner links.
 */
package com.velvenia.neets.module.community;

class TopicFollowStateRunnable implements Runnable {
    final TopicFollowFailureRunnable owner;

    TopicFollowStateRunnable(TopicFollowFailureRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.activity.updateFollowViews(false);
    }
}
