/*
 * Records the press and release points on the interstitial. On release it dismisses the dialog,
 * reports the click with those points and notifies the app's listener.
 */
package com.obvaro.sdk;

import android.view.MotionEvent;
import android.view.View;

class InterstitialTouchListener implements View.OnTouchListener {
    final BayesInterstitial interstitial;

    InterstitialTouchListener(BayesInterstitial interstitial) {
        this.interstitial = interstitial;
    }
    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            interstitial.floatValues.put("downX", motionEvent.getX());
            interstitial.floatValues.put("downY", motionEvent.getY());
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            interstitial.floatValues.put("upX", motionEvent.getX());
            interstitial.floatValues.put("upY", motionEvent.getY());
            // The dialog is dismissed before the click is reported and before the listener hears
            // of it.
            interstitial.dialog.dismiss();
            interstitial.adService.adDidClick(v, interstitial.floatValues);

            if (interstitial.listener != null) {
                interstitial.listener.onAdClick();
            }
        }
        // Returning false leaves the touch unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }
}
