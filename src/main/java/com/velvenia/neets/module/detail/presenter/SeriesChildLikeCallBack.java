/*
 * Completes a like on one series entry for SeriesChildPresenter. When the reply code is not -1 and
 * the body parses, it stores a liked flag in preferences, then asks the static presenter callback
 * to mark the row at its group and child position.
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

class SeriesChildLikeCallBack implements HttpTaskCallBack {
    final SeriesChildPresenter presenter;
    final Context context;
    final String key;
    final int seriesNo;
    final int groupPosition;
    final int childPosition;

    SeriesChildLikeCallBack(SeriesChildPresenter presenter, Context context, String key, int seriesNo, int groupPosition, int childPosition) {
        this.presenter = presenter;
        this.context = context;
        this.key = key;
        this.seriesNo = seriesNo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public void callBack(HttpResult resp) {
        // A -1 code shows the common interface exception toast and leaves both the flag and the
        // row unchanged.
        if (resp.code == -1) {
            Toast.makeText(context, context.getString(R.string.common_interface_exception),Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new SeriesChildLikeResultType(this));
        if(result==null){
            return;
        }
        // The key is key + seriesNo + "like": key "s" with seriesNo 4 gives "s4like". The unlike
        // callback writes false to the same key.
        SPUtils.saveBoolean(context, key + seriesNo + "like", true);
        // callBack is a static field on SeriesChildPresenter and may be unset; the flag is saved
        // before this check, so it is stored even with no listener.
        if (SeriesChildPresenter.callBack != null) {
            SeriesChildPresenter.callBack.MarkSign(true, groupPosition, childPosition);
        }
    }
}
