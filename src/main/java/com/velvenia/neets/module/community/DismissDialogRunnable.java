/*
 * UI-thread step for the likes list: closes the progress dialog if it is open, then shows the
 * empty-content layout in place of the list.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class DismissDialogRunnable implements Runnable {
    final LikesListCallback owner;

    DismissDialogRunnable(LikesListCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.progressDialog.isShowing()) {
            owner.activity.progressDialog.dismiss();
        }
        owner.activity.contentLayout.setVisibility(View.VISIBLE);
        owner.activity.recyclerView.setVisibility(View.GONE);
    }
}
