/*
 * Click handler that dismisses a NoResourceToShowDialog, with no callback or other state change.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 无资源消移除弹窗
 */
class NoResourceDismissListener implements View.OnClickListener {
    final NoResourceToShowDialog dialog;

    NoResourceDismissListener(NoResourceToShowDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
