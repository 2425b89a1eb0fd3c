/*
 * Pull-to-refresh handler that reloads the other user's subscriptions, starting again from the
 * first page.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class AllOthersSubscribeRefreshListener implements OnRefreshListener {
    final AllOthersSubscribeActivity activity;

    AllOthersSubscribeRefreshListener(AllOthersSubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The page resets before the request, so load-more later counts up from page one again.
        activity.pageNum = 1;
        activity.mPresenter.getOtherSubscribe(activity.userId, activity.pageNum, activity.pageSize);
    }
}
