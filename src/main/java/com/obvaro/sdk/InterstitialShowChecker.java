/*
 * Checks once whether the interstitial's layout is well shown and stores the result in shown. Only
 * when it is shown does it report the show through the ad service and tell the app's listener;
 * there is no retry.
 */
package com.obvaro.sdk;

import android.widget.RelativeLayout;

class InterstitialShowChecker implements Runnable {
    final BayesInterstitial interstitial;
    final RelativeLayout layout;

    InterstitialShowChecker(BayesInterstitial interstitial, RelativeLayout layout) {
        this.interstitial = interstitial;
        this.layout = layout;
    }

    @Override
    public void run() {
        interstitial.shown = DisplayUtil.isWellShown(layout);
        if (interstitial.shown) {
            interstitial.adService.reportAdShow();
            if (interstitial.listener != null) {
                interstitial.listener.onAdShow();
            }
        }
    }
}
