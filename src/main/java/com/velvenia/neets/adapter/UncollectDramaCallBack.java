/*
 * Handles the HTTP reply to an uncollect request for one drama row of a SeachDramaAdapter. If the
 * transport fails (code -1), it shows the generic interface-error toast. Otherwise it parses the
 * body as BaseResult<String>. On code "0" it posts CollectionDramaEvent(true), sets the row's op
 * state to 0 and redraws that row; for every parsed code it toasts the server message.
 */
package com.velvenia.neets.adapter;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.R;
import com.velvenia.neets.http.HttpTaskCallBack;
import com.velvenia.neets.model.event.CollectionDramaEvent;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.model.result.HttpResult;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import org.greenrobot.eventbus.EventBus;

class UncollectDramaCallBack implements HttpTaskCallBack {
    final SeachDramaAdapter dramaAdapter;
    final int position;

    UncollectDramaCallBack(SeachDramaAdapter dramaAdapter, int position) {
        this.dramaAdapter = dramaAdapter;
        this.position = position;
    }

    @Override
    public void callBack(HttpResult result) {
        // -1 means no reply body arrived, so nothing is parsed.
        if (result.code == -1) {
            Toast.makeText(
                    dramaAdapter.context,
                    dramaAdapter.context.getString(R.string.common_interface_exception),
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // UncollectDramaResultType keeps the generic BaseResult<String> type for fastjson.
        BaseResult<String> baseResult =
                JSON.parseObject(result.result, new UncollectDramaResultType(this));
        if (baseResult == null) {
            return;
        }
        if (baseResult.getCode().equals("0")) {
            // Static flag shared by all SeachDramaAdapter instances; it is set to true here just
            // as in CollectDramaCallBack.
            SeachDramaAdapter.isclect = true;
            EventBus.getDefault().post(new CollectionDramaEvent(true));
            HotListBean hotListBean = dramaAdapter.dramas.get(position);
            // Op state 0 is the value CollectDramaCallBack replaces with 1.
            hotListBean.setOpState(0);
            dramaAdapter.dramas.set(position, hotListBean);
            // Rebinds only the affected row.
            dramaAdapter.notifyItemChanged(position);
            CustomToastView.showToast(dramaAdapter.context, baseResult.getMessage());
        } else {
            CustomToastView.showToast(dramaAdapter.context, baseResult.getMessage());
        }
    }
}
