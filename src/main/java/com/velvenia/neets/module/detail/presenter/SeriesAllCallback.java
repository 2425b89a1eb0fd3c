/*
 * Handles the reply to the all-links request for one series: it prints the raw body, parses it as
 * SeriesAllResult, and hands the watch state, the three link lists, the series ID and the mark
 * flag to the static SeriesAllPresenter.seriesCallBack if one is set.
 */
package com.velvenia.neets.module.detail.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.module.detail.bean.ColLinkModel;
import com.velvenia.neets.module.detail.bean.GrabLinkModel;
import com.velvenia.neets.module.detail.bean.SeriesAllResult;
import com.velvenia.neets.module.detail.bean.UserLinkModel;

import java.util.ArrayList;

class SeriesAllCallback implements HttpRequestCallback {
    final SeriesAllPresenter presenter;

    SeriesAllCallback(SeriesAllPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String str, int statesCode) {
        System.out.println(str);
        // A null or empty body, or a body that parses to null, does nothing.
        if (str != null) {
            // Any exception from parsing or from the receiver is caught and dropped with no log.
            try {
                if (!TextUtils.isEmpty(str)) {
                    SeriesAllResult seriesResult = JSON.parseObject(str, new SeriesAllResultType(this));
                    if (seriesResult != null) {
                        ArrayList<UserLinkModel> userLinkModelList = seriesResult.getUserLinks();
                        ArrayList<ColLinkModel> colLinkModelList = seriesResult.getColLinks();
                        ArrayList<GrabLinkModel> grabLinkModelList = seriesResult.getGrabLinks();
                        int state = seriesResult.getWatchState();
                        if (SeriesAllPresenter.seriesCallBack != null) {
                            SeriesAllPresenter.seriesCallBack.allDataCallBack(state, userLinkModelList, colLinkModelList, grabLinkModelList,
                                    seriesResult.getSeriesId(), seriesResult.getMarkFlag());
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFiled(int states) {

    }

    @Override
    public void Error(String msg) {
        Log.e("update", "========" + msg);
    }
}
