/*
 * Delivers a WebSourceBean from an Rx stream to the source presenter's view through
 * returnWebSource; a failure arrives as a message and goes to returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

class WebSourceSubscriber extends RxSubscriber<WebSourceBean> {
    final SourcePresenter presenter;

    WebSourceSubscriber(SourcePresenter sourcePresenter, Context context) {
        super(context);
        presenter = sourcePresenter;
    }

    @Override
    protected void _onNext(WebSourceBean webSourceBean) {
        // The bean is forwarded unchanged, so any check of its lists or themes happens in the
        // view.
        presenter.mView.returnWebSource(webSourceBean);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
