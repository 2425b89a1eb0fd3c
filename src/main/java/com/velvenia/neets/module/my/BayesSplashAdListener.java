/*
 * Relays splash ad events from the Bayes SDK to AdvertisementActivity and uses the activity's
 * isAdClosed flag to decide whether a close is reported as a click or a skip.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.obvaro.sdk.BayesSdkConfig;
import com.obvaro.sdk.BayesSplashListener;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;

class BayesSplashAdListener implements BayesSplashListener {
    final AdvertisementActivity activity;

    BayesSplashAdListener(AdvertisementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdShow() {
        // The skip text is revealed only once the ad is actually on screen.
        this.activity.thirdSkipTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClick() {
        // Marks that the user clicked, so the following onAdClose reports a click event instead of
        // a skip.
        this.activity.isAdClosed = true;
    }

    @Override
    public void onAdFailed() {
        // On failure the next screen is launched through sendIntent and the splash activity
        // finishes; goToMainPage is not called on this path.
        this.activity.sendIntent();
        this.activity.finish();
    }

    @Override
    public void onAdReportOk(int type) {
        BayesSdkConfig.getURLDesByType(type);
    }

    @Override
    public void onAdReportFailed(int type) {
        BayesSdkConfig.getURLDesByType(type);
    }

    @Override
    public void onAdClose() {
        // isAdClosed is set only by onAdClick and is cleared after the click is reported, so a
        // later close without a click counts as a skip.
        if (this.activity.isAdClosed) {
            AdEventUtil.openScreenAdClickEvent(AdvertisementActivity.adParam);
            this.activity.isAdClosed = false;
        } else {
            AdEventUtil.openScreenAdSkipEvent(AdvertisementActivity.adParam);
        }

        this.activity.goToMainPage();
    }
}
