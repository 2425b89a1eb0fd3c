/*
 * Cancel button handler for PlayVideoDialog that passes the click to the dialog's optional
 * noListener.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击取消
 */
class PlayVideoNoListener implements View.OnClickListener{
    final PlayVideoDialog dialog;

    PlayVideoNoListener(PlayVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is not dismissed here, so any closing is left to the listener. With no
        // listener set, the click does nothing.
        if (dialog.noListener != null) {
            dialog.noListener.onNoClick();
        }
    }
}
