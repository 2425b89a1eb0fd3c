package com.velvenia.neets.module.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.communitybean.SubscribesBean;
import com.velvenia.neets.util.JSONUtils;

import java.util.List;

/**
 * Callback for one page of subscription notices: the page is appended to the list (a refresh
 * empties it first); an empty list shows the empty layout, a short page ends the loading.
 */
class SubscribesListCallback implements NetClient.MyCallBack {
    final SubscribesActivity activity;

    SubscribesListCallback(SubscribesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(() -> activity.recyclerView.refreshComplete(activity.pageSize));
    }

    @Override
    public void onResponse(String json) {
        activity.runOnUiThread(() -> {
            if (JSONUtils.JSONExtension(json)) {
                activity.recyclerView.refreshComplete(activity.pageSize);
                return;
            }
            SubscribesBean bean = JSON.parseObject(json, SubscribesBean.class);
            List<SubscribesBean.ListBean> list = bean == null ? null : bean.getList();
            if (list != null) {
                activity.subscribes.addAll(list);
            }
            boolean empty = activity.subscribes.isEmpty();
            activity.rela_layout.setVisibility(empty ? View.VISIBLE : View.GONE);
            activity.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
            activity.adapter.addData(activity.subscribes);
            activity.recyclerView.refreshComplete(activity.pageSize);
            activity.wrapperAdapter.notifyDataSetChanged();
            if (list == null || list.size() < activity.pageSize) {
                activity.recyclerView.setNoMore(true);
            }
        });
    }
}
