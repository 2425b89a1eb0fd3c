package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * Asks for the next page; pageNum goes up before the request, and returnFail moves it back when
 * the load fails.
 */
class AllOthersSubscribeLoadMoreListener implements OnLoadMoreListener {
    final AllOthersSubscribeActivity activity;

    AllOthersSubscribeLoadMoreListener(AllOthersSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNum++;
        activity.mPresenter.getOtherSubscribe(activity.userId, activity.pageNum, activity.pageSize);
    }
}
