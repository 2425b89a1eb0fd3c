/*
 * Drives the splash countdown. Each code-1 message takes one off countdown and updates the skip
 * label, reports the video midpoint, and at zero reports the end and closes the splash.
 */
package com.obvaro.sdk;

import android.os.Handler;
import android.os.Message;

class SplashCountdownHandler extends Handler {
    final BayesSplash splash;

    SplashCountdownHandler(BayesSplash splash) {
        super();
        this.splash = splash;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            splash.countdown--;
            // The midpoint uses integer division, so a duration of 5 reports when countdown
            // reaches 2.
            if (splash.isVideo && splash.countdown == (splash.duration / 2)) {
                splash.adService.reportVideoMid();
            }
            if (splash.countdown > 0) {
                splash.skipView.setText(String.format("跳过 %d", splash.countdown));
            }
            if (splash.countdown == 0) {
                splash.adService.reportVideoEnd();
                if (splash.countdownTask != null) {
                    splash.countdownTask.cancel();
                }
                splash.closeAd();
            }
        }
    }
}
