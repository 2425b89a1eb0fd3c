package com.velvenia.neets.module.detail;

import com.velvenia.neets.BurialPointStatistics.SendMessageService;
import com.velvenia.neets.widget.PopWindow.SharePopWindow;

/**
 * Reports a finished share of the video card, tagged with the video's id.
 */
class ShareSuccessHandler implements SharePopWindow.shareSuccessListener {
    final ShareVideoClickListener clickListener;

    ShareSuccessHandler(ShareVideoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void shareSuccess() {
        // itemId is read when the share finishes, not when the handler is built.
        SendMessageService.marketEvent("share_item", clickListener.activity.itemId);
    }
}
