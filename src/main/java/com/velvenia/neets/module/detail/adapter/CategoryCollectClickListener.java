/*
 * Handles the collect button of a category row's swipe menu. It holds the row's bean and position
 * from bind time and passes both to the adapter's collectListener.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;

/**
 * Collect action of a category row's swipe menu: closes the menu, then tells the listener.
 */
class CategoryCollectClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final SearchBean.ListBean bean;
    final int position;

    CategoryCollectClickListener(CategoryAdapter adapter, SearchBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The static cache may hold no layout; the close is skipped then.
        SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
        if (viewCache != null) {
            viewCache.smoothClose();
        }
        // With no collectListener set, the tap only closes the menu.
        if (adapter.collectListener != null) {
            adapter.collectListener.itemCollect(bean, position);
        }
    }
}
