/*
 * Handles a failed replies request on the UI thread. It closes the progress dialog if it is
 * showing, then hides the replies list and shows the network-error layout.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class ContentVisibilityUpdater implements Runnable {
    final ReplyNoticeCallback outer;

    ContentVisibilityUpdater(ReplyNoticeCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.activity.pd.isShowing()) {
            outer.activity.pd.dismiss();
        }
        outer.activity.netErrorLayout.setVisibility(View.VISIBLE);
        outer.activity.recyclerView.setVisibility(View.GONE);
    }
}
