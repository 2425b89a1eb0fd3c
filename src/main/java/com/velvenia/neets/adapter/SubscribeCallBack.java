/*
 * Handles the reply to a subscribe request for one drama id made through VideoItemClickListener.
 * Code -1 shows the generic interface-error toast. Otherwise the body is parsed as
 * BaseResult<String>; on code "0" it posts SubscribeEvent(dramaId, "0"), shows a success toast and
 * passes the id and server message to CallBackUtils.setCallBackMethod. A null parse result or any
 * other code ends without feedback.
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

class SubscribeCallBack implements HttpTaskCallBack {
    final VideoItemClickListener listener;
    final String dramaId;


    SubscribeCallBack(VideoItemClickListener listener, String dramaId) {
        this.listener = listener;
        this.dramaId = dramaId;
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
                JSON.parseObject(result.result, new SubscribeResultTypeReference(this));
        if (baseResult == null) {
            return;
        }
        if (baseResult.getCode().equals("0")) {
            // UnsubscribeCallBack posts "" as the second argument of the same event type, so
            // subscribers can tell the two replies apart by it.
            EventBus.getDefault().post(new SubscribeEvent(dramaId,"0"));
            Toast.makeText(listener.mContext, "追剧成功", Toast.LENGTH_LONG)
                    .show();
            CallBackUtils.setCallBackMethod(dramaId,baseResult.getMessage());
        }
    }
}
