/*
 * Forwards a tap on an inventory row of PopAddItemAdapter to its listener as the row position plus
 * the bean's id. With no listener set, the tap is ignored.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.InventoryListBean;

class PopAddItemClick implements View.OnClickListener {
    final PopAddItemAdapter adapter;
    final int               position;
    final InventoryListBean.ListBean bean;

    PopAddItemClick(PopAddItemAdapter popAddItemAdapter, int i, InventoryListBean.ListBean listBean) {
        adapter = popAddItemAdapter;
        position = i;
        bean = listBean;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The bean is captured when the handler is built, so the id sent is the one bound
            // together with this position.
            adapter.listener.itemClick(position, bean.getId());
        }
    }
}
