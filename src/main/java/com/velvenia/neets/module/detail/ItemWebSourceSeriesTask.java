/*
 * Timer task that, when its Timer fires it, asks the fragment's presenter for the series list of
 * the fragment's current videoId in ascending order.
 */
package com.velvenia.neets.module.detail;

import com.velvenia.neets.module.detail.bean.Order;

import java.util.TimerTask;

//定义一项异步任务
class ItemWebSourceSeriesTask extends TimerTask {
    final ItemWebSourceFragment fragment;

    ItemWebSourceSeriesTask(ItemWebSourceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        //根据一串id字符串,获取对应的信息实体类(请求接口)
        fragment.mPresenter.getItemSeriesList(fragment.videoId, Order.ASC);
    }
}
