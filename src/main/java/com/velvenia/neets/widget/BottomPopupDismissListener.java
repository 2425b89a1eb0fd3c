/*
 * Dismiss listener for BottonChoicePopwindw that sets the host activity's window alpha back to 1f,
 * which is fully opaque, when the popup closes.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出层消失监听
 */
class BottomPopupDismissListener implements PopupWindow.OnDismissListener{

    final BottonChoicePopwindw popupWindow;
    final Activity activity;

    BottomPopupDismissListener(BottonChoicePopwindw popupWindow, Activity activity) {
        this.popupWindow = popupWindow;
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // The attributes are read, changed and then passed back, because the new alpha takes
        // effect only through setAttributes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
