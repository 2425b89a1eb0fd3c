/*
 * Handles the delete button on a recent-item card by passing the bean's id and the position
 * captured at bind time to SubscribeListAdapter.delete.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.Discovery.model.SubScribeBean;

class DeleteClickListener implements View.OnClickListener{
    final SubscribeListAdapter adapter;
    final SubScribeBean.ListBean bean;
    /**
     * This is an adapter position, not a list index: the first recent item is 1 because a title
     * row sits at 0.
     */
    final int position;

    DeleteClickListener(SubscribeListAdapter adapter, SubScribeBean.ListBean bean, int position) {
        this.adapter=adapter;
        this.bean=bean;
        this.position=position;
    }

    @Override
    public void onClick(View v) {
        adapter.delete(bean.getId(), position);
    }
}
