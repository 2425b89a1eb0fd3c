/*
 * Handles the episode list reply: when the code is not -1 it parses the body as a SeriesChildBean
 * list and passes it to SeriesAllPresenter.seriesCallBack if one is set.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.model.result.HttpResult;

import java.util.List;

class SeriesListCallBack implements HttpTaskCallBack {
    final SeriesAllPresenter presenter;

    SeriesListCallBack(SeriesAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callBack(HttpResult resp) {
        // A reply with code -1 is dropped without any message.
        if (resp.code != -1) {
            List<SeriesChildBean> list = JSON.parseArray(resp.result, SeriesChildBean.class);
            if (SeriesAllPresenter.seriesCallBack != null) {
                SeriesAllPresenter.seriesCallBack.dataCallBack(list);
            }
        }
    }
}
