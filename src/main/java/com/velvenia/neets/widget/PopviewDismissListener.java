/*
 * On popup dismissal, sets the host activity's window alpha back to 1.0 (fully opaque) whatever it
 * was before. It reads the attributes, changes alpha and writes them back, since the change only
 * takes effect through setAttributes.
 */
package com.velvenia.neets.widget;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopviewDismissListener implements PopupWindow.OnDismissListener {
    final PopviewSelector selector;
    final Activity activity;

    PopviewDismissListener(final PopviewSelector popviewSelector, final Activity activity) {
        this.selector = popviewSelector;
        this.activity = activity;
    }

    public void onDismiss() {
        final WindowManager.LayoutParams attributes = this.activity.getWindow().getAttributes();
        attributes.alpha = 1.0f;
        this.activity.getWindow().setAttributes(attributes);
    }
}
