/*
 * Dismiss callback for InventorySettingPop that sets the given activity's window alpha back to
 * 1.0. This restores full opacity to the host window after the popup had dimmed it.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class InventorySettingDismissRestoreListener implements PopupWindow.OnDismissListener {
    InventorySettingPop popView;
    Activity activity;
    InventorySettingDismissRestoreListener(InventorySettingPop popView, Activity activity) {
        this.popView = popView;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
