/*
 * Handles the reply to the seven-argument SeriesAllPresenter.cancle POST. On success it writes
 * true under url + urlType + "like" and calls MarkSign(true, count, position, clickType) on the
 * registered view. This variant has no module position, unlike GrabUnmarkResultCallBack. Code -1
 * shows a short toast instead.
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

class MarkUnlikeCallBack implements HttpTaskCallBack {
    final Context context;
    final String url;
    final int urlType;
    final int count;
    final int position;
    final String clickType;
    final SeriesAllPresenter presenter;

    MarkUnlikeCallBack(SeriesAllPresenter presenter, Context context, String url, int urlType, int count, int position, String clickType) {
        this.presenter = presenter;
        this.context = context;
        this.url = url;
        this.urlType = urlType;
        this.count = count;
        this.position = position;
        this.clickType = clickType;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            // The body is parsed as BaseResult<String> through MarkResultType. A null result, such
            // as from an empty body, returns with no preference write or view call.
            BaseResult<String> result = JSON.parseObject(resp.result, new MarkResultType(this));
            if (result == null)
                return;
            // For example, url "a" with urlType 2 stores true under "a2like".
            SPUtils.saveBoolean(context, url + urlType + "like", true);
            if (SeriesAllPresenter.seriesCallBack != null)
                SeriesAllPresenter.seriesCallBack.MarkSign(true, count, position,clickType);
        } else {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
