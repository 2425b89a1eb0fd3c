/*
 * Holds a SeriesRecommendPresenter and handles an HttpResult by reading its code into a local; it
 * shows no toast and calls no view callback.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;

class SeriesRecommendStatusCallBack implements HttpTaskCallBack {
    final SeriesRecommendPresenter presenter;
    SeriesRecommendStatusCallBack(SeriesRecommendPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void callBack(HttpResult resp) {
        int code = resp.code;
    }
}
