/*
 * Handles the reply to an unsubscribe request for one drama id. Code -1 shows the generic
 * interface-error toast. Otherwise the body is parsed as BaseResult<String>; on code "0" it posts
 * SubscribeEvent(id, ""), shows a success toast and passes the id and server message to
 * CallBackUtils.setCallBackMethod. A null parse result or any other code ends silently.
 */
package com.velvenia.neets.adapter;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.Interface.CallBackUtils;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HttpResult;

import org.greenrobot.eventbus.EventBus;

class UnsubscribeCallBack implements HttpTaskCallBack {
    final VideoItemClickListener listener;
    final String id;


    UnsubscribeCallBack(VideoItemClickListener listener, String id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void callBack(HttpResult result) {
        // -1 means no reply body arrived, so nothing is parsed.
        if (result.code == -1) {
            Context mContext = listener.mContext;
            Toast.makeText(
                    mContext,
                    mContext.getString(R.string.common_interface_exception),
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        BaseResult<String> baseResult =
                JSON.parseObject(result.result, new UnsubscribeResultType(this));
        if (baseResult == null) {
            return;
        }
        if (baseResult.getCode().equals("0")) {
            // The empty second argument distinguishes this from the "0" that SubscribeCallBack
            // posts.
            EventBus.getDefault().post(new SubscribeEvent(id,""));
            Toast.makeText(listener.mContext, "取消追剧成功", Toast.LENGTH_LONG).show();
            CallBackUtils.setCallBackMethod(id,baseResult.getMessage());
        }
    }
}
