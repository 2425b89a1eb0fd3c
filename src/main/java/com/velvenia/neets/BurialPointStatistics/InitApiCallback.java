/*
 * Receives the reply to StatisticsPresenter.InitApi and extracts the tracer id that later reports
 * send as their tracerId header. It forwards the id only when the parsed code is exactly the
 * string "0" and a Presenter listener is registered. The failure and error callbacks do nothing,
 * so in those cases no tracer id reaches the listener.
 */
package com.velvenia.neets.BurialPointStatistics;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.model.result.StatisticsResult;
import com.velvenia.neets.util.StringUtil;

class InitApiCallback implements HttpRequestCallback {
    final StatisticsPresenter presenter;

    InitApiCallback(StatisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result, int code) {
        StatisticsResult ent = JSON.parseObject(result, new InitResultType(this));
        if (ent != null) {
            if (StringUtil.isNotEmpty(ent.getCode()) && ent.getCode().equals("0")) {
                if (StatisticsPresenter.mPresenter != null) {
                    Log.d(presenter.tag, "===============>>>>>>>>>>>>+初始化成功Tracerid=" + ent.getData().getTracerId());
                    //返回trace_id给服务层
                    StatisticsPresenter.mPresenter.PresenterCallBack(ent.getData().getTracerId());
                }
            }
        }
    }

    @Override
    public void onFiled(int code) {
    }

    @Override
    public void Error(String msg) {
    }
}
