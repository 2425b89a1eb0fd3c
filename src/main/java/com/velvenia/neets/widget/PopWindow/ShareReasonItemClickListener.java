/*
 * Item-click handler for the share-reason list: opens the share-reason screen for the clicked
 * item, then dismisses the popup.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;

import com.velvenia.neets.adapter.PopAddItemAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ShareReasonItemClickListener implements PopAddItemAdapter.itemCickListener {
    final PopupWindowView popupWindowView;

    final Context context;

    final String shareId;

    ShareReasonItemClickListener(PopupWindowView popupWindowView, Context context, String shareId) {
        this.popupWindowView = popupWindowView;
        this.context = context;
        this.shareId = shareId;
    }

    @Override
    public void itemClick(int position, String id) {
        // The id comes from the clicked item and shareId from construction, so each click pairs a
        // new item with the same share.
        IntentJump.goInventoryShareReson(context, id, shareId);
        popupWindowView.dismiss();
    }
}
