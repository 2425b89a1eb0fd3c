/*
 * When the popup closes, restores the activity window to full opacity by setting its alpha back to
 * 1.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final SharePopNoteWindow popupWindow;
    final Activity activity;

    PopupDismissListener(SharePopNoteWindow popupWindow, Activity activity) {
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // Changing lp alone has no effect; setAttributes() applies the new alpha to the window.
        activity.getWindow().setAttributes(lp);
    }
}
