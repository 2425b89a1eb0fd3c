package com.velvenia.neets.module.inventory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Shows the back-to-top button once a whole page of the list has scrolled out of view, and hides
 * it again near the top.
 */
class SubscribeScrollListener extends RecyclerView.OnScrollListener {
    final AllSubscribeActivity activity;

    SubscribeScrollListener(AllSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // Compares the first visible position with pageSize. For example, with pageSize 20 the
        // button shows from position 21 on and hides at 20 or less.
        if (manager.findFirstVisibleItemPosition() > activity.pageSize) {
            activity.btnToTop.setVisibility(View.VISIBLE);
        } else {
            activity.btnToTop.setVisibility(View.GONE);
        }
    }
}
