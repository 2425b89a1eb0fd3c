/*
 * Completes a like on a recommended series entry for SeriesRecommendPresenter. When the reply code
 * is not -1 and the body parses, it saves a liked flag in preferences, then marks the row at its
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

class SeriesRecommendLikeCallBack implements HttpTaskCallBack {
    final SeriesRecommendPresenter presenter;
    final Context context;
    final String key;
    final int seriesNo;
    final int groupPosition;
    final int childPosition;
    SeriesRecommendLikeCallBack(SeriesRecommendPresenter presenter, Context context, String key, int seriesNo, int groupPosition, int childPosition) {
        this.presenter = presenter;
        this.context = context;
        this.key = key;
        this.seriesNo = seriesNo;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }
    @Override
    public void callBack(HttpResult resp) {
        // On -1 only the common interface exception toast is shown; the flag and the row mark stay
        // untouched.
        if (resp.code == -1) {
            Toast.makeText(context, context.getString(R.string.common_interface_exception),Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new SeriesRecommendLikeResultType(this));
        if(result==null){
            return;
        }
        // The key is key + seriesNo + "like": key "r" with seriesNo 7 gives "r7like". The
        // recommend unlike callback writes false to the same key.
        SPUtils.saveBoolean(context, key + seriesNo + "like", true);
        // Static field shared by the SeriesRecommendPresenter callbacks; the flag is already
        // stored before this null check.
        if (SeriesRecommendPresenter.callBack != null) {
            SeriesRecommendPresenter.callBack.MarkSign(true, groupPosition, childPosition);
        }
    }
}
