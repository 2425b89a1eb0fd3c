/*
 * Runs after a follow request fails and posts a MyFollowResetRunnable, which is given this
 * dispatcher, to the activity's UI thread.
 */
package com.velvenia.neets.module.personal;

class FollowFailureDispatcher  implements Runnable  {

    final FollowCallback2 callback;
    FollowFailureDispatcher(FollowCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.runOnUiThread(new MyFollowResetRunnable(this));
    }
}
