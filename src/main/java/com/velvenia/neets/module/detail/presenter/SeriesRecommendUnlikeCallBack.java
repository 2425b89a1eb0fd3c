/*
 * Completes an unlike on a recommended series entry for SeriesRecommendPresenter. When the reply
 * code is not -1 and the body parses, it stores false for the like flag and clears the mark at the
 * group and child position through the static presenter callback.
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

class SeriesRecommendUnlikeCallBack implements HttpTaskCallBack {
    final SeriesRecommendPresenter presenter;
    final Context context;
    final String key;
    final int seriesNo;
    final int groupPosition;
    final int childPosition;
    SeriesRecommendUnlikeCallBack(SeriesRecommendPresenter presenter, Context context, String key, int seriesNo, int groupPosition, int childPosition) {
        this.presenter = presenter;
        this.context = context;
        this.key = key;
        this.seriesNo = seriesNo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }
    @Override
    public void callBack(HttpResult resp) {
        // A -1 code shows only the common interface exception toast, so the preference and the row
        // mark keep their old values.
        if (resp.code == -1) {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new SeriesRecommendUnlikeResultType(this));
        if(result==null){
            return;
        }
        // Writes false under the same key the recommend like callback sets to true; key "r" with
        // seriesNo 7 gives "r7like".
        SPUtils.saveBoolean(context, key + seriesNo + "like", false);
        // Static and possibly unset; the preference change has already been written before this
        // check.
        if (SeriesRecommendPresenter.callBack != null) {
            SeriesRecommendPresenter.callBack.MarkSign(false, groupPosition, childPosition);
        }
    }
}
