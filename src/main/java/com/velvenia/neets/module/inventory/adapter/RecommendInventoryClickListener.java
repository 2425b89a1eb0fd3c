/*
 * Click handler for a recommended inventory cover that opens the inventory detail screen with the
 * item's id. Like the hot-list handler, it always passes "1".
 */
package com.velvenia.neets.module.inventory.adapter;

import android.view.View;

import com.velvenia.neets.module.inventory.model.RecommendInventoryBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class RecommendInventoryClickListener implements View.OnClickListener {
    final RecommendInventoryAdapter adapter;
    final RecommendInventoryBean.ListBean bean;

    RecommendInventoryClickListener(RecommendInventoryAdapter adapter, RecommendInventoryBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goInventoryDetail(adapter.mContext, bean.getId(), "1");
    }
}
