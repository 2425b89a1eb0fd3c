/*
 * Click handler that opens the video detail screen for an inventory row's item through the
 * ForResult jump, with 10 as the final argument. It starts from the adapter's activity field
 * rather than its context.
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.InventoryList;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class InventoryVideoClickListener implements View.OnClickListener {

    final InventoryAdapter adapter;
    final InventoryList.PageResultBean.ListBean bean;

    InventoryVideoClickListener(InventoryAdapter adapter, InventoryList.PageResultBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goToVideoDetailActivityForResult(adapter.activity,
                bean.getId(),
                bean.getTitle(),
                10);
    }
}
