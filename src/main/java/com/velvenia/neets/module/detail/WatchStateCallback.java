/*
 * Applies the result of a watched-state request to one row of MoreVideoSeriesFragment. On success
 * it flips that episode's watch state in seriesList and refreshes the whole adapter. It then
 * broadcasts a SubscribeEvent and tells the fragment's listener which flag was sent. Failures and
 * errors are ignored.
 */
package com.velvenia.neets.module.detail;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.HttpRequestCallback;
import com.velvenia.neets.model.event.SubscribeEvent;
import com.velvenia.neets.model.result.BaseResult;
import com.velvenia.neets.module.detail.bean.SeriesBean;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import org.greenrobot.eventbus.EventBus;

class WatchStateCallback implements HttpRequestCallback {
    final int watchFlag;
    final int itemIndex;
    final MoreVideoSeriesFragment fragment;

    WatchStateCallback(MoreVideoSeriesFragment fragment, int watchFlag, int itemIndex) {
        this.fragment = fragment;
        this.watchFlag = watchFlag;
        this.itemIndex = itemIndex;
    }

    public void onSuccess(String response, int requestCode) {
        BaseResult<String> result = JSON.parseObject(response, new BaseResultStringTypeRef(this));
        // Any body that parses to a non-null result is treated as success; its code is not read.
        if (result != null) {
            SeriesBean.ListBean listBean;
            // watchFlag 0 marks the row as watched (state 1) and shows a toast. Any other flag
            // clears the state to 0 without a toast.
            if (this.watchFlag == 0) {
                listBean = this.fragment.seriesList.get(this.itemIndex);
                listBean.setWatchState(1);
                this.fragment.seriesList.set(this.itemIndex, listBean);
                CustomToastView.showToast(this.fragment.getActivity(), "已看该集");
            } else {
                listBean = this.fragment.seriesList.get(this.itemIndex);
                listBean.setWatchState(0);
                this.fragment.seriesList.set(this.itemIndex, listBean);
            }

            this.fragment.adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new SubscribeEvent("video", ""));
            // The listener is optional, so it is null-checked before use.
            if (this.fragment.listener != null) {
                this.fragment.listener.onListFragmentInteraction(this.watchFlag, false);
            }

        }
    }

    public void onFiled(int requestCode) {
    }

    public void Error(String error) {
    }
}
