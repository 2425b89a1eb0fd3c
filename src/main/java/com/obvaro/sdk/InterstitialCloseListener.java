/*
 * Closes the interstitial by calling its closeAd whenever the view this listener is attached to is
 * clicked.
 */
package com.obvaro.sdk;

import android.view.View;

class InterstitialCloseListener implements View.OnClickListener {
    final BayesInterstitial interstitial;
    InterstitialCloseListener(BayesInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onClick(View view) {
        interstitial.closeAd();
    }
}
