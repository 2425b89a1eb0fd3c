/*
 * Restores the host activity's window to full opacity when a popup closes, so any alpha set while
 * it was showing does not persist afterwards.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class AlphaResetDismissListener implements PopupWindow.OnDismissListener {
    final PopupWindowView popupWindowView;

    final Activity activity;

    AlphaResetDismissListener(PopupWindowView popupWindowView, Activity activity) {
        this.popupWindowView = popupWindowView;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Reads the current attributes and writes them back after changing only alpha, so the
        // window's other settings stay as they were.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
