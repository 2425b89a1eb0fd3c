/*
 * Swipe-to-refresh handler that resets the ad insertion point, keeps the refresh spinner showing,
 * and after a 1200 ms delay runs CategorySearchRunnable to reload page 1.
 */
package com.velvenia.neets.module.detail;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;

class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NewCategoryFragment fragment;

    CategoryRefreshListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        //广告位置重置
        fragment.nextAdPosition = fragment.adStartPosition;
        fragment.swiprefresh.setRefreshing(true);
        new Handler().postDelayed(new CategorySearchRunnable(this), 1200);



    }
}
