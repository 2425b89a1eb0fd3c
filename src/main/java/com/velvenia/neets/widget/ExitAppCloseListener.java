/*
 * Close button handler for ExitAppDialog. It dismisses the dialog, then notifies the optional
 * callback.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击关闭弹窗
 */
class ExitAppCloseListener implements View.OnClickListener{
    final ExitAppDialog dialog;
    final ExitAppDialog.Callback callback;

    ExitAppCloseListener(ExitAppDialog dialog, ExitAppDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // Dismiss runs first, so onClose is called with the dialog already closed. With a null
        // callback, the click just closes the dialog.
        dialog.dismiss();
        if (callback != null) {
            callback.onClose();
        }
    }
}
