/*
 * Sets a follow label back to not followed after a failure.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.adapter.FollowAdapter;

class MyFollowResetRunnable implements Runnable {
    final FollowFailureDispatcher parent;

    MyFollowResetRunnable(FollowFailureDispatcher parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // The TextView is reached through FollowFailureDispatcher's callback field.
        FollowAdapter.setFollowTv(false, parent.callback.textView);
    }
}
