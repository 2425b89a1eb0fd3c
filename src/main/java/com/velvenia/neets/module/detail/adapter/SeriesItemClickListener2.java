/*
 * Click handler for one episode cell. It keeps the adapter, the episode and its index from when it
 * was created, and on click hands the episode and index to the adapter's clickListener if one is
 * set at that moment.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.ItemSeriesBean;

class SeriesItemClickListener2 implements View.OnClickListener {

    final SeriesListAdapter adapter;
    final ItemSeriesBean.SeriesBean.ListBean bean;
    final int position;

    SeriesItemClickListener2(SeriesListAdapter adapter, ItemSeriesBean.SeriesBean.ListBean item, int position) {
        this.adapter = adapter;
        bean = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.ItemClick(bean, position);

        }
    }
}
