/*
 * Share popup callback that, after a successful share, uses SendMessageService to report a
 * "share_list" event carrying the detail activity's inventoryId.
 */
package com.velvenia.neets.module.inventory;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;

class ShareSuccessListener implements SharePopWindow.shareSuccessListener {
    final NewDramaDetailActivity activity;

    ShareSuccessListener(NewDramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void shareSuccess() {
        SendMessageService.marketEvent("share_list",activity.inventoryId);
    }
}
