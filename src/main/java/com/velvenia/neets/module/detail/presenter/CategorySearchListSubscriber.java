/*
 * Delivers a loaded list of CategoryBean items to the CategorySearchPresenter's view through
 * returnCategory, and reports a failure as a message through returnFail.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;

import com.velvenia.neets.module.detail.bean.CategoryBean;
import com.velvenia.neets.module.mvp.rx.RxSubscriber;

import java.util.List;

class CategorySearchListSubscriber extends RxSubscriber<List<CategoryBean>> {
    final CategorySearchPresenter presenter;
    CategorySearchListSubscriber(CategorySearchPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(List<CategoryBean> searchNoteBeans) {
        // The list is passed on as received, with no null or empty check in this method.
        presenter.mView.returnCategory(searchNoteBeans);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
