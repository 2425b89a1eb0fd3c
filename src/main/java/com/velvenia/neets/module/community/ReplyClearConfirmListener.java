/*
 * Keeps the reply-notice screen it was made with; a click on any view only forwards to that
 * screen's clearAllMessages, passing nothing along.
 */
package com.velvenia.neets.module.community;

import android.view.View;

/**
 * Confirming the dialog clears all reply notices.
 */
class ReplyClearConfirmListener implements View.OnClickListener {
    final ReplyNoticeActivity activity;

    ReplyClearConfirmListener(ReplyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAllMessages();
    }
}
