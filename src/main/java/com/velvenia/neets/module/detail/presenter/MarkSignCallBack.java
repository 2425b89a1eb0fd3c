/*
 * Handles the reply to a mark request: when the code is not -1 it parses a BaseResult<String>,
 * stores false for the local like flag, and tells the static SeriesAllPresenter.seriesCallBack to
 * clear the mark at the given position. A reply with code -1 shows the interface-error toast
 * instead.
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

class MarkSignCallBack implements HttpTaskCallBack {
    final SeriesAllPresenter presenter;
    final Context context;
    final String itemId;
    final int seriesId;
    final int position;
    final int subSort;
    final String markFlag;

    MarkSignCallBack(SeriesAllPresenter presenter, Context context, String itemId, int seriesId, int position, int subSort, String markFlag) {
        this.presenter = presenter;
        this.context = context;
        this.itemId = itemId;
        this.seriesId = seriesId;
        this.position = position;
        this.subSort = subSort;
        this.markFlag = markFlag;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            BaseResult<String> result = JSON.parseObject(resp.result, new MarkSignResultType(this));
            if (result == null) {
                // A reply that parses to null changes nothing and shows nothing.
                return;
            }
            // The key is built by string concatenation, e.g. itemId 42 and seriesId 7 give
            // 427like.
            SPUtils.saveBoolean(context, itemId + seriesId + "like", false);
            if (SeriesAllPresenter.seriesCallBack != null) {
                SeriesAllPresenter.seriesCallBack.MarkSign(false, position, subSort, markFlag);
            }
        } else {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
