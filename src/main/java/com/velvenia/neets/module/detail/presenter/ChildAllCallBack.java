/*
 * HttpTask callback for SeriesChildPresenter.getAllData. It holds the presenter that created it
 * and receives that request's HttpResult.
 */
package com.velvenia.neets.module.detail.presenter;

import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;

class ChildAllCallBack implements HttpTaskCallBack {
    final SeriesChildPresenter presenter;

    ChildAllCallBack(SeriesChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callBack(HttpResult resp) {
        // A code of -1 marks a failed request.
        if (resp.code != -1) {
        }
    }
}
