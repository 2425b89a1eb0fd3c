/*
 * Handles the task result of a request. A code of -1 shows a short toast with the common
 * interface-exception string. Any other code has its result text parsed as a BaseResult<String>,
 * and the method then returns without a toast.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;

class SeriesRecommendCallback implements HttpTaskCallBack {
    final SeriesRecommendPresenter presenter;
    /**
     * Held from construction because getString and Toast both need a Context.
     */
    final Context context;

    SeriesRecommendCallback(SeriesRecommendPresenter seriesRecommendPresenter, Context context) {
        presenter = seriesRecommendPresenter;
        this.context = context;
    }

    @Override
    public void callBack(HttpResult response) {
        // -1 is the only failure code checked, and every other value, such as 0 or 200, takes the
        // parse path and returns before reaching the toast.
        if (response.code != -1) {
            BaseResult<String> baseResult = JSON.parseObject(response.result, new SeriesBaseResultTypeReference(this));
            if (baseResult == null) {
                return;
            }
            return;
        }
        Toast.makeText(this.context, this.context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
    }
}
