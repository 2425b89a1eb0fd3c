/*
 * Handles the subscribe button of a category row's swipe menu. It holds the row's bean and
 * position from bind time and passes both to the adapter's subscribeListener.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;

/**
 * Subscribe action of a category row's swipe menu: closes the menu, then tells the listener.
 */
class CategorySubscribeClickListener implements View.OnClickListener {
    final CategoryAdapter adapter;
    final SearchBean.ListBean bean;
    final int position;

    CategorySubscribeClickListener(CategoryAdapter adapter, SearchBean.ListBean bean, int position) {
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
        // With no subscribeListener set, the tap only closes the menu.
        if (adapter.subscribeListener != null) {
            adapter.subscribeListener.itemSubscribe(bean, position);
        }
    }
}
