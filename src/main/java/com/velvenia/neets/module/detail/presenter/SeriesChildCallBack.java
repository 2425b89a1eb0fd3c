/*
 * Handles the HTTP reply to a SeriesChildPresenter request. A code of -1 shows a short toast with
 * the common interface exception text and stops; any other code leads to parsing the body as
 * BaseResult<String> through SeriesChildResultType.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;

class SeriesChildCallBack implements HttpTaskCallBack {
    final SeriesChildPresenter presenter;
    final Context context;
    SeriesChildCallBack(SeriesChildPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }
    @Override
    public void callBack(HttpResult resp) {
        // -1 is the only code treated as failure here; every other value, including other negative
        // numbers, goes on to parsing.
        if (resp.code == -1) {
            Toast.makeText(context, context.getString(R.string.common_interface_exception),Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new SeriesChildResultType(this));
        if(result==null){
            return;
        }
    }
}
