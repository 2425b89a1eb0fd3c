/*
 * Dismiss callback that sets the given activity's window alpha back to 1.0. This brings the window
 * back to full opacity after it was dimmed while an AllSubscribePopView was showing.
 */
package com.velvenia.neets.widget.PopWindow;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class AllSubscribeDismissRestoreListener implements PopupWindow.OnDismissListener {
    AllSubscribePopView popView;
    Activity activity;
    AllSubscribeDismissRestoreListener(AllSubscribePopView popView, Activity activity) {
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
