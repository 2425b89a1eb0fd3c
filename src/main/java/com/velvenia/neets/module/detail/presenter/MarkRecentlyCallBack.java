/*
 * Callback that SeriesAllPresenter.markrecently passes to HttpRequest.HttpPost. It holds that
 * presenter and receives success with body and code, failure with a code, or an error message.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.http.HttpRequestCallback;

class MarkRecentlyCallBack implements HttpRequestCallback {
    final SeriesAllPresenter presenter;

    MarkRecentlyCallBack(SeriesAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String json, int code) {
    }

    @Override
    public void onFiled(int code) {
    }

    @Override
    public void Error(String msg) {

    }
}
