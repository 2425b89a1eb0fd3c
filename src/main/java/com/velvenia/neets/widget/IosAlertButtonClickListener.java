/*
 * Wraps a caller's click listener for an IosAlertDialog button. It runs the listener if one is
 * present, then closes the dialog.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 按钮监听器，执行回调后关闭弹窗
 */
class IosAlertButtonClickListener implements View.OnClickListener {

    final IosAlertDialog dialog;
    final View.OnClickListener listener;

    IosAlertButtonClickListener(IosAlertDialog dialog, View.OnClickListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        // Dismiss comes after the callback, so the callback sees the dialog still open. A null
        // listener gives a button that only closes the dialog.
        dialog.dialog.dismiss();
    }
}
