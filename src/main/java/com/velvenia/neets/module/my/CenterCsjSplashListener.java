/*
 * Handles the CSJ splash ad for AdvertisementCenterActivity: on load it puts the ad's view in the
 * activity's container and registers itself for the interaction callbacks, reporting clicks and
 * skips through AdEventUtil.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;

/**
 * Load and interaction callbacks of the CSJ ad on the hot-start splash: an error, a timeout, a
 * skip or the end of the ad closes the splash.
 */
class CenterCsjSplashListener implements TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    final AdvertisementCenterActivity activity;
    final String slotId;

    CenterCsjSplashListener(AdvertisementCenterActivity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    @Override
    public void onError(int code, String message) {
        // The error is reported as "4#" plus the slot id, with the detail joined as code then
        // message; for example, code 20001 with message "no ad" gives "20001#no ad".
        BuriedPointEventUtils.sendEventErrorADV("4#" + slotId, code + "#" + message);
        activity.sendIntent();
    }

    @Override
    public void onTimeout() {
        activity.sendIntent();
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // Every pending message and callback on the activity's handler is cleared, even when the
        // ad turns out to be null.
        activity.mHandler.removeCallbacksAndMessages(null);
        if (ad == null) {
            activity.sendIntent();
            return;
        }
        activity.adShown = true;
        // Emptying the container first keeps only one splash view in it.
        activity.csjContainerLayout.removeAllViews();
        activity.csjContainerLayout.addView(ad.getSplashView());
        // The same object receives the click, skip and time-over callbacks below.
        ad.setSplashInteractionListener(this);
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdEventUtil.openScreenAdClickEvent(AdvertisementCenterActivity.adParam);
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onAdSkip() {
        activity.adSkipped = true;
        AdEventUtil.openScreenAdSkipEvent(AdvertisementCenterActivity.adParam);
        activity.sendIntent();
    }

    @Override
    public void onAdTimeOver() {
        // No skip event is sent here, because the ad ran its full time.
        activity.sendIntent();
    }
}
