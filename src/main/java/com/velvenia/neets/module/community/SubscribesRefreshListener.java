/*
 * Restarts the subscription list. Stored rows are cleared and pageNo is set back to 1 before
 * initData fetches the first page again.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class SubscribesRefreshListener implements OnRefreshListener {
    final SubscribesActivity activity;

    SubscribesRefreshListener(SubscribesActivity subscribesActivity) {
        this.activity = subscribesActivity;
    }

    public void onRefresh() {
        activity.subscribes.clear();
        activity.pageNo = 1;
        activity.initData();
    }
}
