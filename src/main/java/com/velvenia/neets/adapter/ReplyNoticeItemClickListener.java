/*
 * Hands a tap on a reply notice to the adapter's adapterClickListener, passing the tapped view and
 * the reply bean.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.RepliesBean;

class ReplyNoticeItemClickListener implements View.OnClickListener {
    final ReplyNoticeAdapter adapter;
    final RepliesBean.ListBean bean;

    ReplyNoticeItemClickListener(ReplyNoticeAdapter replyNoticeAdapter, RepliesBean.ListBean bean) {
        this.adapter = replyNoticeAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // With no adapterClickListener on the adapter, the tap is ignored.
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, this.bean);
        }
    }
}
