/*
 * Records the press and release points on the splash ad. On release it reports the click, notifies
 * the app's listener, and then closes the splash.
 */
package com.obvaro.sdk;

import android.view.MotionEvent;
import android.view.View;

class SplashAdTouchListener implements View.OnTouchListener {
    final BayesSplash splash;

    SplashAdTouchListener(BayesSplash splash) {
        this.splash = splash;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            splash.floatValues.put("downX", motionEvent.getX());
            splash.floatValues.put("downY", motionEvent.getY());
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            splash.floatValues.put("upX", motionEvent.getX());
            splash.floatValues.put("upY", motionEvent.getY());
            splash.adService.adDidClick(v, splash.floatValues);

            if (splash.listener != null) {
                splash.listener.onAdClick();
            }
            // closeAd runs last, after both the click report and the listener callback have
            // finished.
            splash.closeAd();
        }
        // Returning false leaves the event for the view's other handlers.
        return false;
    }
}
