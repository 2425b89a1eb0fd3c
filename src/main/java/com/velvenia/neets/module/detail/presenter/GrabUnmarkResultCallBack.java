/*
 * Handles the reply to the eight-argument SeriesAllPresenter.cancle POST to URL_UNLIKE. On success
 * it stores true under url + urlType + "like" and calls grabMarkSign(true, ...) with the count,
 * module position, child position and clickType captured at construction. A failed request only
 * shows a short toast.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.util.SPUtils;

class GrabUnmarkResultCallBack implements HttpTaskCallBack {
    final Context context;
    final String url;
    final int urlType;
    final int count;
    final int modulePosition;
    final int position;
    final String clickType;
    final SeriesAllPresenter presenter;

    GrabUnmarkResultCallBack(SeriesAllPresenter presenter, Context context, String url, int urlType, int count, int modulePosition, int position, String clickType) {
        this.presenter = presenter;
        this.context = context;
        this.url = url;
        this.urlType = urlType;
        this.count = count;
        this.modulePosition = modulePosition;
        this.position = position;
        this.clickType = clickType;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            // UnmarkResultType carries the BaseResult<String> type for fastjson. A null parse
            // result stops here, before preferences or the view are touched.
            BaseResult<String> result = JSON.parseObject(resp.result, new UnmarkResultType(this));
            if (result == null)
                return;
            // For example, url "a" and urlType 2 write true under "a2like".
            SPUtils.saveBoolean(context, url + urlType + "like", true);
            if (SeriesAllPresenter.seriesCallBack != null)
                SeriesAllPresenter.seriesCallBack.grabMarkSign(true, count, modulePosition, position, clickType);
        } else {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
