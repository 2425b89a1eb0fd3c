/*
 * Handles a collect click on one row of NewCategoryAdapter: it first smoothly closes whichever
 * swipe menu SwipeMenuLayout holds as its cached view, if any, then passes the row's bean and
 * captured position to the adapter's collectListener when one is set.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.SearchBean;
import com.velvenia.neets.widget.CustomView.SwipeMenuLayout;

class CollectClickListener  implements View.OnClickListener {
                        final int position;
                        final SearchBean.ListBean bean;
                        final NewCategoryAdapter  adapter;
CollectClickListener(NewCategoryAdapter  adapter,SearchBean.ListBean bean,int position){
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
    if(adapter.collectListener!=null){
        adapter.collectListener.itemCollect(bean,position);
    }

    }
}
