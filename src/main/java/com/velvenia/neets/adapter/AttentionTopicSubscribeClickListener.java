/*
 * Forwards a click on the subscribe entry to the same adapter-wide click callback the row listener
 * uses, passing the subscribe bean instead of a row bean.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.QingDanBean;

class AttentionTopicSubscribeClickListener implements View.OnClickListener {
    final QingDanBean.SubscribeVoBean bean;
    final AttentionTopicAdapter attentionAdapter;

    AttentionTopicSubscribeClickListener(AttentionTopicAdapter attentionAdapter1, QingDanBean.SubscribeVoBean bean2) {
        this.attentionAdapter = attentionAdapter1;
        this.bean = bean2;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens when no callback is set.
        if (this.attentionAdapter.adapterClickListener != null) {
            this.attentionAdapter.adapterClickListener.ClickItem(v, this.bean);
        }
    }
}
