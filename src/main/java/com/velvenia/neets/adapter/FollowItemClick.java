package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.FollowBean;

/**
 * Passes a click on a followed user's row to the adapter's click listener, if one is set.
 */
class FollowItemClick implements View.OnClickListener {
    final FollowAdapter adapter;
    final FollowBean.ListBean bean;

    FollowItemClick(FollowAdapter followAdapter, FollowBean.ListBean listBean) {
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
