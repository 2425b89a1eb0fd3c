/*
 * Receives the Rx result of an "all themes" request. Successful data goes to the activity's
 * onDataLoaded. A failure shows its message as a short toast and ends the list's refresh state.
 */
package com.velvenia.neets.module.search;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.util.ToastUitl;

class SearchThemeAllSubscriber extends RxSubscriber<WebSourceBean> {
    final SearchThemeAllActivity activity;

    SearchThemeAllSubscriber(SearchThemeAllActivity searchThemeAllActivity, Context context, boolean showDialog) {
        // The context and the dialog flag go to RxSubscriber, so each request can choose whether a
        // loading dialog shows.
        super(context, showDialog);
        this.activity = searchThemeAllActivity;
    }

    @Override
    protected void _onNext(WebSourceBean webSourceBean) {
        this.activity.onDataLoaded(webSourceBean);
    }

    @Override
    protected void _onError(String str) {
        ToastUitl.showShort(str);
        // Without this call a failed request would leave the list's header or footer in its
        // loading state.
        this.activity.mRecyclerView.refreshComplete(this.activity.pageSize);
    }
}
