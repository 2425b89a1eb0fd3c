/*
 * Forwards a click on a list row to the adapter's shared click callback. It passes the row's bean
 * along, so one callback can serve every row.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.QingDanBean;

class AttentionTopicBeanClickListener implements View.OnClickListener {
    final QingDanBean.PageResultBean.ListBean bean;
    final AttentionTopicAdapter attentionAdapter;

    AttentionTopicBeanClickListener(AttentionTopicAdapter attentionAdapter, QingDanBean.PageResultBean.ListBean bean2) {
        this.attentionAdapter = attentionAdapter;
        this.bean = bean2;
    }

    @Override
    public void onClick(View v) {
        // The callback is optional; when none is set, the click is dropped.
        if (this.attentionAdapter.adapterClickListener != null) {
            this.attentionAdapter.adapterClickListener.ClickItem(v, this.bean);
        }
    }
}
