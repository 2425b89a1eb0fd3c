/*
 * Handles a subscribe click on a NewCategoryAdapter row: it smoothly closes the SwipeMenuLayout
 * held as the cached view, if any, then calls itemSubscribe on the adapter's subscribeListener
 * with the row bean and position when a listener is set.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;

class SubscribeClickListener implements View.OnClickListener {

    final SearchBean.ListBean bean;
    final int position;
    final NewCategoryAdapter    adapter;
SubscribeClickListener(NewCategoryAdapter    adapter,SearchBean.ListBean bean, int position) {
    this.position = position;
    this.bean = bean;
    this.adapter = adapter;
}

@Override
public void onClick(View v) {
    SwipeMenuLayout viewCache = SwipeMenuLayout.getViewCache();
    if (null != viewCache) {
        viewCache.smoothClose();
    }
    if(adapter.subscribeListener!=null){
        adapter.subscribeListener.itemSubscribe(bean,position);
    }

}
}
