/*
 * Runs on behalf of TopicDetailsCallback4 to close the topic activity's progress indicator.
 */
package com.velvenia.neets.module.community;

class RefreshRunnable implements Runnable {
    final  TopicDetailsCallback4 owner;
    RefreshRunnable(TopicDetailsCallback4 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.dismissProgress();
    }
}
