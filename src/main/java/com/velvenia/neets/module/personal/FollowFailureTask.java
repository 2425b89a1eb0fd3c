package com.velvenia.neets.module.personal;

/**
 * a {@link Runnable} which runs onFailure on the UI thread
 */
class FollowFailureTask implements Runnable {
    final FollowCallback callback;

    FollowFailureTask(FollowCallback followCallback) {
        callback = followCallback;
    }

    @Override
    public void run() {
        // Runs the reset on the UI thread because it changes a view.
        callback.activity.runOnUiThread(new ResetFollowTvTask(this));
    }
}
