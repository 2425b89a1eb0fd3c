/*
 * Records where a touch on the banner goes down and comes up. On release it reports the click with
 * those points and notifies the app's listener.
 */
package com.obvaro.sdk;

import android.view.MotionEvent;
import android.view.View;

class BannerTouchListener implements View.OnTouchListener {
    final BayesBanner banner;
    BannerTouchListener(BayesBanner banner) {
        this.banner = banner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            banner.floatValues.put("downX", motionEvent.getX());
            banner.floatValues.put("downY", motionEvent.getY());
        }
        // floatValues keeps the last down values, so a release with no DOWN before it reports
        // whatever down point was stored earlier.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            banner.floatValues.put("upX", motionEvent.getX());
            banner.floatValues.put("upY", motionEvent.getY());
            banner.adService.adDidClick(v, banner.floatValues);

            if (banner.listener != null) {
                banner.listener.onAdClick();
            }
        }
        // Returning false leaves the event unconsumed, so the view's other touch and click
        // handling still runs.
        return false;
    }
}
