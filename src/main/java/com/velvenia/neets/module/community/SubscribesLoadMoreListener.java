/*
 * Loads the next subscription page. pageNo is raised first so that initData builds its URL with
 * the new number; for example, 1 becomes 2.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class SubscribesLoadMoreListener implements OnLoadMoreListener {
    final SubscribesActivity activity;

    SubscribesLoadMoreListener(SubscribesActivity subscribesActivity) {
        this.activity = subscribesActivity;
    }

    public void onLoadMore() {
        this.activity.pageNo++;
        this.activity.initData();
    }
}
