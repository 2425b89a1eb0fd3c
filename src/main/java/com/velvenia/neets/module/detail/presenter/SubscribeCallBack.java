/*
 * Handles the reply to a subscription request: a parsed result shows the server's message, posts a
 * video SubscribeEvent on the default EventBus, and passes the state fixed at construction to
 * SeriesAllPresenter.seriesCallBack. A reply with code -1 shows the interface-error toast.
 */
package com.velvenia.neets.module.detail.presenter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;

import org.greenrobot.eventbus.EventBus;

class SubscribeCallBack implements HttpTaskCallBack {
    final SeriesAllPresenter presenter;
    final Context context;
    final int state;

    SubscribeCallBack(SeriesAllPresenter presenter, Context context, int state) {
        this.presenter = presenter;
        this.context = context;
        this.state = state;
    }

    @Override
    public void callBack(HttpResult resp) {
        if (resp.code != -1) {
            BaseResult<String> result = JSON.parseObject(resp.result, new SubscribeResultType(this));
            if (result == null) {
                // A reply that parses to null changes nothing.
                return;
            }
            Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new SubscribeEvent("video", ""));
            if (SeriesAllPresenter.seriesCallBack != null) {
                // The state comes from the caller, not from the reply.
                SeriesAllPresenter.seriesCallBack.setState(state);
            }
        } else {
            Toast.makeText(context, context.getString(R.string.common_interface_exception), Toast.LENGTH_SHORT).show();
        }
    }
}
