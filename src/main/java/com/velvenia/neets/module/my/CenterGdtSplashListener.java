/*
 * Handles the GDT splash ad for AdvertisementCenterActivity: it marks the ad shown, reveals the
 * GDT skip label, and reports clicks and load errors.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;

/**
 * Callbacks of the GDT ad on the hot-start splash: no ad closes it at once, a dismissed ad
 * through the GDT resume rule.
 */
class CenterGdtSplashListener implements SplashADListener {
    final AdvertisementCenterActivity activity;
    final String slotId;

    CenterGdtSplashListener(AdvertisementCenterActivity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    @Override
    public void onADDismissed() {
        activity.gotToMainPageGdt();
    }

    @Override
    public void onNoAD(AdError error) {
        // The error is reported as "6#" plus the slot id, with the detail joined as code then
        // message; the prefix sets it apart from the CSJ listener's "4#".
        BuriedPointEventUtils.sendEventErrorADV("6#" + slotId, error.getErrorCode() + "#" + error.getErrorMsg());
        activity.sendIntent();
    }

    @Override
    public void onADPresent() {
        // adShown is set when the ad appears on screen, not when it loads.
        activity.adShown = true;
        activity.gdtSkipTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClicked() {
        AdEventUtil.openScreenAdClickEvent(AdvertisementCenterActivity.adParam);
    }

    /**
     * Tick and exposure need no action, so no countdown is drawn from onADTick.
     */
    @Override
    public void onADTick(long millisUntilFinished) {
    }

    @Override
    public void onADExposure() {
    }
}
