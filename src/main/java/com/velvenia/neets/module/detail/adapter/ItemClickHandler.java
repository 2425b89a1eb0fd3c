/*
 * Forwards a click on one row of MyItemRecyclerViewAdapter to the adapter's listener as ItemClick,
 * passing the bean and position captured at construction; while no listener is set the click does
 * nothing.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SeriesBean;

class  ItemClickHandler implements View.OnClickListener {
                    final SeriesBean.ListBean bean;
                    final int  position;
                    final MyItemRecyclerViewAdapter    adapter;
ItemClickHandler(MyItemRecyclerViewAdapter    adapter, SeriesBean.ListBean bean, int position) {
    this.position = position;
    this.bean = bean;this.adapter = adapter;
}

@Override
public void onClick(View v) {
    if (this.adapter.listener != null) {
        adapter.listener.ItemClick(bean,position);

    }
}

}
