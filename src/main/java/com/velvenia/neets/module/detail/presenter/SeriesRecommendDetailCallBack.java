/*
 * Parses the reply to a SeriesRecommendPresenter detail request into a SeriesRecommendResult. It
 * passes that result to the static callback's recommendDataCallBack only when both the result and
 * the callback are non-null.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.module.detail.bean.SeriesRecommendResult;

class SeriesRecommendDetailCallBack implements HttpTaskCallBack {

    final SeriesRecommendPresenter presenter;

    SeriesRecommendDetailCallBack(SeriesRecommendPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void callBack(HttpResult resp) {
        // Any exception from parsing or from the callback is caught here, so a bad body leaves the
        // screen unchanged and shows no toast.
        try {
            // A -1 code skips all work silently, unlike the like and subscribe callbacks, which
            // show a toast.
            if (resp.code != -1) {
                SeriesRecommendResult seriesRecommendResult = JSON.parseObject(resp.result, new SeriesRecommendResultType(this));
                if (SeriesRecommendPresenter.callBack != null && seriesRecommendResult != null) {
                    SeriesRecommendPresenter.callBack.recommendDataCallBack(seriesRecommendResult);
                }
            }
        } catch (Exception e) {

        }

    }
}
