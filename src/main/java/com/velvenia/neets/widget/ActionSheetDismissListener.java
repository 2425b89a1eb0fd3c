/*
 * Click handler that closes the dialog wrapped by an ActionSheetDialog, with no callback and no
 * other state change.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击消息框清除弹窗
 */
class ActionSheetDismissListener implements View.OnClickListener{
    final ActionSheetDialog dialog;

    ActionSheetDismissListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Reaches the inner dialog field directly rather than going through a method on
        // ActionSheetDialog.
        dialog.dialog.dismiss();
    }
}
