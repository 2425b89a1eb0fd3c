/*
 * Cancel listener for a CustomProgressDialog. Its onCancel body is empty, and inside it the
 * parameter named dialog hides the field of the same name.
 */
package com.velvenia.neets.widget;

import android.content.DialogInterface;

/**
 * 取消显示监听器
 */
class ProgressDialogCancelListener implements DialogInterface.OnCancelListener{

    final CustomProgressDialog dialog;

    ProgressDialogCancelListener(CustomProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {

    }
}
