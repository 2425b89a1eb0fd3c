/*
 * Reloads the inventory detail on every message it handles: whatever the message's what or
 * payload, the presenter fetches details for the activity's current inventoryId.
 */
package com.velvenia.neets.module.inventory;

import android.os.Handler;
import android.os.Message;

class DramaDetailHandler extends Handler {
    final NewDramaDetailActivity activity;
    DramaDetailHandler(NewDramaDetailActivity activity){
        this.activity=activity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        activity.mPresenter.getInventoryDetail(activity.inventoryId);
    }
}
