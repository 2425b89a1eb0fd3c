/*
 * Click handler that opens the inventory detail screen for one custom-list item. It passes "0" as
 * the third argument when the owning adapter's type is 0, and "1" for any other type.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.velvenia.neets.module.detail.bean.InventoryListBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class CustomInventoryClickListener implements View.OnClickListener {
    final CustomInventoryAdapter adapter;
    final InventoryListBean.ListBean bean;

    CustomInventoryClickListener(CustomInventoryAdapter adapter, InventoryListBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The adapter's type is read at click time, not when the listener is built, so a type
        // change after binding affects later clicks.
        if( adapter.type == 0){
            IntentJump.goInventoryDetail(adapter.mContext, bean.getId(), "0");
        }else{
            IntentJump.goInventoryDetail(adapter.mContext, bean.getId(), "1");
        }
    }
}
