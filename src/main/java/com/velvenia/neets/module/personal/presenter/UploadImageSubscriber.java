/*
 * Reports an image upload's outcome to UploadImagePresenter's view: a ResultData goes to
 * returnUploadResult, an error message to returnFail.
 */
package com.velvenia.neets.module.personal.presenter;

import android.content.Context;

import com.velvenia.neets.module.mvp.rx.RxSubscriber;
import com.velvenia.neets.module.my.model.ResultData;

class UploadImageSubscriber extends RxSubscriber<ResultData> {

    final UploadImagePresenter presenter;

    UploadImageSubscriber(UploadImagePresenter presenter, Context mContext) {
        super(mContext);
        this.presenter = presenter;
    }

    @Override
    protected void _onNext(ResultData result) {
        // The ResultData is forwarded without checking its contents here.
        presenter.mView.returnUploadResult(result);
    }

    @Override
    protected void _onError(String message) {
        presenter.mView.returnFail(message);
    }
}
