/*
 * Countdown that commits a pending item deletion when time runs out. onTick does nothing; onFinish
 * hides the activity's hint view, sends the item id and inventory id to the presenter, then clears
 * the activity's removedItem.
 */
package com.velvenia.neets.module.inventory;

import android.os.CountDownTimer;
import android.view.View;

import com.velvenia.neets.module.inventory.model.InventoryList;

import java.util.HashMap;

/**
 * 删除倒计时调用删除
 */

class DeleteCountdownTimer extends CountDownTimer {
    final NewDramaDetailActivity activity;
    final InventoryList.PageResultBean.ListBean item;
    DeleteCountdownTimer(NewDramaDetailActivity activity, long millisInFuture, long countDownInterval, InventoryList.PageResultBean.ListBean item) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        activity.hintView.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("itemId", item.getId());
        map.put("colId", activity.inventoryId);
        activity.mPresenter.deleteInventotyItem(map);
        // Clearing removedItem tells InventoryItemDeleteHandler that no deletion is pending, so
        // its next call will not delete this item a second time.
        activity.removedItem = null;
    }
}
