/*
 * Load-more handler for the fans list: it moves to the next page and reloads.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class MyFansLoadMoreListener implements OnLoadMoreListener {
    final MyFansActivity activity;

    MyFansLoadMoreListener(MyFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page goes up before getData, so the reload asks for the next page.
        activity.page++;
        activity.getData();
    }
}
