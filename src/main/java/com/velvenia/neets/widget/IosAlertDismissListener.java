/*
 * Click handler that closes the IosAlertDialog's inner dialog, with no callback or other state
 * change.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击后关闭弹窗
 */
class IosAlertDismissListener implements View.OnClickListener{
    final IosAlertDialog dialog;

    IosAlertDismissListener(IosAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
