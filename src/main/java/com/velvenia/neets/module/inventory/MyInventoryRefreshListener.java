/*
 * Handles swipe-to-refresh on the my-inventory fragment. It keeps the spinner showing and, 1200 ms
 * later, runs an InventoryRefreshRunnable through a Handler bound to the calling thread's looper.
 */
package com.velvenia.neets.module.inventory;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class MyInventoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MyInventoryFragment fragment;

    MyInventoryRefreshListener(MyInventoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.inventorySwiprefresh.setRefreshing(true);
        new Handler().postDelayed(new InventoryRefreshRunnable(this), 1200);
    }
}
