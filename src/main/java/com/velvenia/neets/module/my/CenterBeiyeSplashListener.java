package com.velvenia.neets.module.my;

import android.view.View;

import com.obvaro.sdk.BayesSdkConfig;
import com.obvaro.sdk.BayesSplashListener;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;

/**
 * Callbacks of the Beiye ad on the hot-start splash; a failure or a close leaves the splash.
 */
class CenterBeiyeSplashListener implements BayesSplashListener {
    final AdvertisementCenterActivity activity;
    /** A click is reported when the ad closes; without one the close counts as a skip. */
    boolean clicked;

    CenterBeiyeSplashListener(AdvertisementCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdShow() {
        // The skip text appears only once the ad is actually on screen.
        activity.adShown = true;
        activity.thirdSkipTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdClick() {
        clicked = true;
    }

    @Override
    public void onAdFailed() {
        activity.sendIntent();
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
        if (clicked) {
            AdEventUtil.openScreenAdClickEvent(AdvertisementCenterActivity.adParam);
            // Reset so a later close without a click counts as a skip.
            clicked = false;
        } else {
            activity.adSkipped = true;
            AdEventUtil.openScreenAdSkipEvent(AdvertisementCenterActivity.adParam);
        }
        // A close always ends in goToMainPage, while a failure above goes through sendIntent
        // instead.
        activity.goToMainPage();
    }
}
