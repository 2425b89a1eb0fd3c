/*
 * Cancel handler that closes the dialog wrapped by an IosAlertDialog, without running any caller
 * callback.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击关闭弹窗监听器
 */
class IosAlertCancelListener implements View.OnClickListener{
    final IosAlertDialog dialog;

    IosAlertCancelListener(IosAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
