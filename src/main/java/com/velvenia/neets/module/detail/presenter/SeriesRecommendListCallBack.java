/*
 * Parses a SeriesRecommendPresenter reply into a list of SeriesChildBean and hands it to the
 * static callback's dataCallBack. A code of -1 returns silently, with no toast.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.model.result.HttpResult;

import java.util.List;

class SeriesRecommendListCallBack implements HttpTaskCallBack {

    final SeriesRecommendPresenter presenter;

    SeriesRecommendListCallBack(SeriesRecommendPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void callBack(HttpResult resp) {
        if (resp.code == -1) {
            return;
        }
        // The parsed list is passed on without a null check in this method.
        List<SeriesChildBean> list = JSON.parseArray(resp.result, SeriesChildBean.class);
        if (SeriesRecommendPresenter.callBack != null) {
            SeriesRecommendPresenter.callBack.dataCallBack(list);
        }
    }
}
