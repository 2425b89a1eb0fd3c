/*
 * Completes an unlike on one series entry for SeriesChildPresenter. When the reply code is not -1
 * and the body parses, it stores false for the like flag and asks the static presenter callback to
 * clear the mark at the group and child position.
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

class SeriesChildUnlikeCallBack implements HttpTaskCallBack {
    final SeriesChildPresenter presenter;
    final Context context;
    final String key;
    final int seriesNo;
    final int groupPosition;
    final int childPosition;
    SeriesChildUnlikeCallBack(SeriesChildPresenter presenter, Context context, String key, int seriesNo,  int groupPosition, int childPosition) {
        this.presenter = presenter;
        this.context = context;
        this.key = key;
        this.seriesNo = seriesNo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }
    @Override
    public void callBack(HttpResult resp) {
        // A -1 code shows only the common interface exception toast, so the stored flag and the
        // row stay as they were.
        if (resp.code == -1) {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new SeriesChildUnlikeResultType(this));
        if(result==null){
            return;
        }
        // Writes false under the same key the like callback sets to true; key "s" with seriesNo 4
        // gives "s4like".
        SPUtils.saveBoolean(context, key + seriesNo + "like", false);
        // Static and possibly unset; the preference is written first, so it changes even when
        // nothing listens.
        if (SeriesChildPresenter.callBack != null) {
            SeriesChildPresenter.callBack.MarkSign(false, groupPosition, childPosition);
        }
    }
}
