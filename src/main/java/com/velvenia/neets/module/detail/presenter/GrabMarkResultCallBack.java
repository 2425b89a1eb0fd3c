/*
 * Handles the reply to the eight-argument SeriesAllPresenter.markSign POST. On success it stores
 * false in shared preferences under url + urlType + "like". It then reports to the registered view
 * through grabMarkSign, echoing the count, module position, child position and clickType it was
 * built with. On a failed request it shows a short interface-error toast instead.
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

class GrabMarkResultCallBack implements HttpTaskCallBack {
    final Context context;
    final String url;
    final int urlType;
    final int count;
    final int modulePosition;
    final int position;
    final String clickType;
    final SeriesAllPresenter presenter;

    GrabMarkResultCallBack(SeriesAllPresenter presenter, Context context, String url, int urlType, int count, int modulePosition, int position, String clickType) {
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
            // The reply is parsed as BaseResult<String>. A null result, as fastjson gives for an
            // empty body, ends the method with no preference write and no view update.
            BaseResult<String> result = JSON.parseObject(resp.result, new ItemResultType(this));
            if (result == null)
                return;
            // For example, url "a" with urlType 2 gives the key "a2like". The same key scheme is
            // used by the other mark callbacks.
            SPUtils.saveBoolean(context, url + urlType + "like", false);
            if (SeriesAllPresenter.seriesCallBack != null)
                SeriesAllPresenter.seriesCallBack.grabMarkSign(false, count, modulePosition, position, clickType);
        } else {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
