/*
 * Load-more handler for the following list: it moves to the next page and reloads.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class MyFollowLoadMoreListener implements OnLoadMoreListener {
    final MyFollowActivity activity;

    MyFollowLoadMoreListener(MyFollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page goes up before getData, so the reload asks for the next page.
        activity.page++;
        activity.getData();
    }
}
