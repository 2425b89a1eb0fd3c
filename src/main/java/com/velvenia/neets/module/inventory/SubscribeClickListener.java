/*
 * Toggles a list item's subscription on the drama detail activity. It stores the item's position
 * on the activity, then subscribes when opState is null or 1 and cancels when it is 0. Any other
 * value sends no request, though the position is still stored.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.module.inventory.adapter.InventoryAdapter;
import com.velvenia.neets.module.inventory.model.InventoryList;

class SubscribeClickListener implements InventoryAdapter.itemSubscribeListener {
    final NewDramaDetailActivity activity;

    SubscribeClickListener(NewDramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void itemSubscribe(InventoryList.PageResultBean.ListBean item, int position) {
        activity.position = position;
        Integer opState = item.getOpState();
        if (opState == null) {
            activity.mPresenter.subscribe(item.getId());
        } else if (opState == 0) {
            activity.mPresenter.cancleSubscribe(item.getId());
        } else if (opState == 1) {
            activity.mPresenter.subscribe(item.getId());
        }
    }
}
