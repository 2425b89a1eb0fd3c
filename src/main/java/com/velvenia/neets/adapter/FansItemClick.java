/*
 * Forwards a fan row click, with the view and that row's bean, to the follow adapter's click
 * listener. The listener is read at click time, and when it is null the click is dropped.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class FansItemClick implements View.OnClickListener {
    final FollowAdapter adapter;
    final com.velvenia.neets.model.FansBean.ListBean bean;

    FansItemClick(FollowAdapter followAdapter, com.velvenia.neets.model.FansBean.ListBean listBean) {
        this.adapter = followAdapter;
        this.bean = listBean;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(view, this.bean);
        }
    }
}
