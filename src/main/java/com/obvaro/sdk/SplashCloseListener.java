package com.obvaro.sdk;

import android.view.View;

/**
 * Closes the splash by calling its closeAd whenever the attached view is clicked.
 */
class SplashCloseListener implements View.OnClickListener {
    final BayesSplash splash;
    SplashCloseListener(BayesSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onClick(View view) {
        splash.closeAd();
    }
}
