/*
 * Opens the inventory detail screen for the clicked feed card, passing the card's id and a fixed
 * "1" argument through the owning NewDiscoveryAdapter's context.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.InformationFlowBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class InventoryDetailClickListener implements View.OnClickListener {
    final NewDiscoveryAdapter adapter;
    final InformationFlowBean.ColsBean item;

    InventoryDetailClickListener(NewDiscoveryAdapter adapter, InformationFlowBean.ColsBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goInventoryDetail(adapter.context, item.getId(), "1");
    }
}
