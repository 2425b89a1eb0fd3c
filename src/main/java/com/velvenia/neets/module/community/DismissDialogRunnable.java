package com.velvenia.neets.module.community;

import android.view.View;

class DismissDialogRunnable implements Runnable {
    final LikesListCallback owner;

    DismissDialogRunnable(LikesListCallback owner) {
        this.owner = owner;
    }

    /**
     * Used when the likes list fails to load: it closes the loading dialog and shows the empty
     * view instead of the list.
     */
    @Override
    public void run() {
        if (owner.activity.loadingDialog.isShowing()) {
            owner.activity.loadingDialog.dismiss();
        }
        owner.activity.emptyView.setVisibility(View.VISIBLE);
        owner.activity.recyclerView.setVisibility(View.GONE);
    }
}
