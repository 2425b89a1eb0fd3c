/*
 * Turns the reply to SeriesChildPresenter.getData into a list of SeriesChildBean and hands it to
 * the view registered in the static SeriesChildPresenter.callBack.
 */
package com.velvenia.neets.module.detail.presenter;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.SeriesChildBean;
import com.velvenia.neets.model.result.HttpResult;

import java.util.List;

class ChildListCallBack implements HttpTaskCallBack {
    final SeriesChildPresenter presenter;

    ChildListCallBack(SeriesChildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void callBack(HttpResult resp) {
        // On code -1 nothing is parsed or delivered.
        if (resp.code != -1) {
            List<SeriesChildBean> list = JSON.parseArray(resp.result, SeriesChildBean.class);
            // Reads the static field, not the held presenter. With no view registered, the parsed
            // list is dropped.
            if (SeriesChildPresenter.callBack != null) {
                SeriesChildPresenter.callBack.dataCallBack(list);
            }
        }
    }
}
