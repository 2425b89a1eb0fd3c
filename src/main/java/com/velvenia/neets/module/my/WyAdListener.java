package com.velvenia.neets.module.my;

import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;
import com.talmetec.sdk.inter.Listener;

/**
 * Callbacks of the WY splash ad: a failure moves on at once, closing the ad leaves the splash.
 */
class WyAdListener implements Listener {
    final AdvertisementActivity activity;

    WyAdListener(AdvertisementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartDownload() {
    }

    @Override
    public void onAdFailed(String s) {
        // Set before sendIntent, so the activity already sees the ad as done when it moves on.
        activity.isAdFinished = true;
        activity.sendIntent();
    }

    @Override
    public void onClick() {
        AdEventUtil.openScreenAdClickEvent(AdvertisementActivity.adParam);
    }

    @Override
    public void onSuccess() {
        // Success only marks the ad as done. Leaving the splash waits for onCancel.
        activity.isAdFinished = true;
    }

    @Override
    public void onExp() {
    }

    @Override
    public void onCancel() {
        activity.goToMainPage();
    }
}
