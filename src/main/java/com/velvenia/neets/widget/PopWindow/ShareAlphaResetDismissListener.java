/*
 * When the share popup closes, resets the activity window's alpha to 1 so the screen returns to
 * full opacity.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class ShareAlphaResetDismissListener implements PopupWindow.OnDismissListener {
    final SharePopWindow sharePopWindow;
    final Activity activity;

    ShareAlphaResetDismissListener(SharePopWindow sharePopWindow, Activity activity) {
        this.sharePopWindow = sharePopWindow;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Fetches the current attributes and writes them back after changing only alpha, so the
        // window's other settings are kept.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
