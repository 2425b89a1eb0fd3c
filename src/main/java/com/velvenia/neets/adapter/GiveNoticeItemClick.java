package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.LikesBean;

/**
 * Passes a click on a like notice, together with its bean, to the adapter's click listener, if one
 * is set.
 */
class GiveNoticeItemClick implements View.OnClickListener {
    final GiveNoticeAdapter adapter;
    final LikesBean.ListBean bean;

    GiveNoticeItemClick(GiveNoticeAdapter giveNoticeAdapter, LikesBean.ListBean listBean) {
        this.adapter = giveNoticeAdapter;
        this.bean = listBean;
    }

    @Override
    public void onClick(View view) {
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.ClickItem(view, this.bean);
        }
    }
}
