/*
 * Waits for a global layout pass of an ExpandTextView, then removes itself and re-applies the
 * view's text through updateText with getNewTextByConfig and the stored bufferType, so that work
 * runs once per registration.
 */
package com.velvenia.neets.widget.CustomView;

import android.os.Build;
import android.view.ViewTreeObserver;

class ExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ExpandTextView expandTextView;

    ExpandTextLayoutListener(ExpandTextView expandTextView) {
        this.expandTextView = expandTextView;
    }

    @Override
    public void onGlobalLayout() {
        ViewTreeObserver obs = expandTextView.getViewTreeObserver();
        // The removal method was renamed at API 16, so the older spelling is used below that
        // level.
        if (Build.VERSION.SDK_INT >= 16) {
            obs.removeOnGlobalLayoutListener(this);
        } else {
            obs.removeGlobalOnLayoutListener(this);
        }
        expandTextView.updateText(expandTextView.getNewTextByConfig(), expandTextView.bufferType);
    }
}
