/*
 * Passes a SearchBean from a category search stream to returnSearchResult on the
 * CategorySearchPresenter's view, and routes any error message to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class CategorySearchResultSubscriber extends RxSubscriber<SearchBean> {
    /**
     * Same presenter type as the other category subscribers, so all of their results land on one
     * view and share its returnFail path.
     */
    final CategorySearchPresenter presenter;

    CategorySearchResultSubscriber(CategorySearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(SearchBean searchBean) {
        presenter.mView.returnSearchResult(searchBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
