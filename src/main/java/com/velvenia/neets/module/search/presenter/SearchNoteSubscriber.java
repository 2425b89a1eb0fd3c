/*
 * Delivers one page of note search results to the view's returnSearchNote for
 * SearchCommunityResultPresenter, and an error string to returnFail; the view is read through
 * presenter.mView when the result arrives, not at construction.
 */
package com.velvenia.neets.module.search.presenter;

import android.content.Context;

import com.velvenia.neets.model.communitybean.SearchNoteBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class SearchNoteSubscriber extends RxSubscriber<SearchNoteBean> {
    final SearchCommunityResultPresenter presenter;

    SearchNoteSubscriber(SearchCommunityResultPresenter searchCommunityResultPresenter, Context context) {
        super(context);
        this.presenter = searchCommunityResultPresenter;
    }

    @Override
    protected void _onNext(SearchNoteBean noteBean) {
        presenter.mView.returnSearchNote(noteBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
