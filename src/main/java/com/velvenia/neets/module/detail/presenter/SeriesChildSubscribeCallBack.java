/*
 * Finishes a subscribe action for a SeriesChildPresenter row. When the reply code is not -1 and
 * the body parses, it toasts the server message, posts a SubscribeEvent on the default EventBus,
 * and then asks the static presenter callback to update the row at position.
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

class SeriesChildSubscribeCallBack implements HttpTaskCallBack {
    final SeriesChildPresenter presenter;
    final Context context;
    final int position;
    SeriesChildSubscribeCallBack(SeriesChildPresenter presenter, Context context, int position){
        this.presenter = presenter;
        this.context = context;
        this.position = position;
    }
    @Override
    public void callBack(HttpResult resp) {
        if (resp.code == -1) {
            Toast.makeText(context, context.getString(R.string.common_interface_exception),Toast.LENGTH_SHORT).show();
            return;
        }
        BaseResult<String> result = JSON.parseObject(resp.result, new WatchedResultType(this));
        // A null parse result ends here, with no toast, event or state change.
        if(result==null){
            return;
        }
        Toast.makeText(context, result.getMessage(), Toast.LENGTH_SHORT).show();
        // Posted with "video" and an empty second argument before the row update, so EventBus
        // subscribers are told even when no presenter callback is set.
        EventBus.getDefault().post(new SubscribeEvent("video", ""));
        if (SeriesChildPresenter.callBack != null) {
            SeriesChildPresenter.callBack.setState(position);
        }
    }

}
