/*
 * Puts a fans row's follow label back to not followed after a follow request fails.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.adapter.FollowAdapter;

class FansFollowResetRunnable implements Runnable {
    final FansFollowFailureRunnable parent;

    FansFollowResetRunnable(FansFollowFailureRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // parent.parent is the MyFansFollowCallBack that holds the tapped row's TextView.
        FollowAdapter.setFollowTv(false, parent.parent.textView);
    }
}
