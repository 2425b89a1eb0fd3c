/*
 * Forwards a click to the listener of MyItemRecyclerViewAdapter as itemChangeState, passing the
 * bean's watch state read at click time rather than at construction, plus the bean and its
 * captured position; without a listener nothing happens.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SeriesBean;

class ItemStateChangeHandler implements View.OnClickListener {
                        final SeriesBean.ListBean bean;
                        final MyItemRecyclerViewAdapter adapter;
                        final int  position;
ItemStateChangeHandler(MyItemRecyclerViewAdapter    adapter,SeriesBean.ListBean bean, int  position){
    this.adapter = adapter;
    this.bean = bean;
    this.position = position;


}

@Override
public void onClick(View v) {
    if (adapter.listener != null) {
        adapter.listener.itemChangeState(bean.getWatchState(), bean, position);

    }
}
}
