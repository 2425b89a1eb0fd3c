package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

/**
 * Asks for the next page; pageNum goes up before the request, so a failed load still moves the
 * counter on.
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
