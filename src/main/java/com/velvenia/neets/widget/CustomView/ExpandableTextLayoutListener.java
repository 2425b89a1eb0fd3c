/*
 * Runs once after an ExpandableTextView is laid out: it removes itself from the view tree observer
 * and then re-applies the text from getNewTextByConfig with the view's saved bufferType.
 */
package com.velvenia.neets.widget.CustomView;

import android.os.Build;
import android.view.ViewTreeObserver;

class ExpandableTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ExpandableTextView expandableTextView;

    ExpandableTextLayoutListener(ExpandableTextView expandableTextView) {
        this.expandableTextView = expandableTextView;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = expandableTextView.getViewTreeObserver();
        // Before API 16 only removeGlobalOnLayoutListener exists, so the call is picked by SDK
        // level.
        if (Build.VERSION.SDK_INT >= 16) {
            obs.removeOnGlobalLayoutListener(this);
        } else {
            obs.removeGlobalOnLayoutListener(this);
        }
        expandableTextView.updateText(expandableTextView.getNewTextByConfig(), expandableTextView.bufferType);
    }
}
