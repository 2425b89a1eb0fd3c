/*
 * Click handler for a hot-list item that opens the inventory detail screen with the item's id. It
 * always passes "1", where the custom-list handler picks "0" or "1" from its adapter's type.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.HotInventoryBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class HotInventoryClickListener implements View.OnClickListener {
    final HotInventoryAdapter adapter;
    final HotInventoryBean.ListBean bean;

    HotInventoryClickListener(HotInventoryAdapter adapter, HotInventoryBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goInventoryDetail(adapter.mContext, bean.getId(), "1");
    }
}
