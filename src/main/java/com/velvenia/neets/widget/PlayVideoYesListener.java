/*
 * Confirm button handler for PlayVideoDialog that passes the click to the dialog's optional
 * yesListener.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击确定
 */
class PlayVideoYesListener implements View.OnClickListener{
    final PlayVideoDialog dialog;

    PlayVideoYesListener(PlayVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing is dismissed here, so the dialog stays open unless the listener closes it. A
        // null listener makes the click a no-op.
        if (dialog.yesListener != null) {
            dialog.yesListener.onYesClick();
        }
    }
}
