package com.velvenia.neets.module.inventory;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Pages the inventory's videos: once the last row is on screen and the server said more exist,
 * the next page is requested. hasMore is cleared until that page answers, so one page is asked
 * for once.
 */
class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    final NewDramaDetailActivity activity;

    RecyclerScrollListener(NewDramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // With no rows both sides are -1, so an empty list with hasMore set still asks for the
        // next page.
        if (activity.hasMore && manager.findLastVisibleItemPosition() == manager.getItemCount() - 1) {
            // Cleared before the request so further scroll events do not ask again; the page's
            // answer must set it back.
            activity.hasMore = false;
            activity.page++;
            activity.mPresenter.getInventoryList(activity.inventoryId, activity.page, activity.pageSize);
        }
    }
}
