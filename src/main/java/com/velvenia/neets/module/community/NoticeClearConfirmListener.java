/*
 * Holds the like-notice screen it was made with; a click on any view just calls that screen's
 * clearAllMessages.
 */
package com.velvenia.neets.module.community;

import android.view.View;

/**
 * Confirming the dialog clears all like notices.
 */
class NoticeClearConfirmListener implements View.OnClickListener {
    final NoticeActivity activity;

    NoticeClearConfirmListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.clearAllMessages();
    }
}
