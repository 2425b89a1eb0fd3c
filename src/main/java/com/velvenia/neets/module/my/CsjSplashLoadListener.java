/*
 * Receives the result of a CSJ splash ad load. An error or a timeout marks the ad finished and
 * moves on through sendIntent. A successful load puts the splash view into the activity's
 * container and attaches a CsjSplashInteractionListener for the events that follow.
 */
package com.velvenia.neets.module.my;

import android.support.annotation.MainThread;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;

class CsjSplashLoadListener implements TTAdNative.SplashAdListener {
    final AdvertisementActivity activity;

    CsjSplashLoadListener(AdvertisementActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int code, String message) {
        Log.d(((BaseMvpActivity) this.activity).TAG, message);
        this.activity.isAdFinished = true;
        this.activity.sendIntent();
    }

    @Override
    @MainThread
    public void onTimeout() {
        this.activity.isAdFinished = true;
        this.activity.sendIntent();
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        this.activity.isAdFinished = true;
        // Passing null clears every pending callback and message on mHandler, so nothing queued
        // earlier runs over the loaded ad; this happens even when ad is null.
        this.activity.mHandler.removeCallbacksAndMessages((Object) null);
        if (ad == null) {
            return;
        }

        Log.d(((BaseMvpActivity) this.activity).TAG, "csj开屏广告请求成功");
        View splashView = ad.getSplashView();
        // Old children are removed first so the container holds only this splash view.
        this.activity.csjContainerLayout.removeAllViews();
        this.activity.csjContainerLayout.addView(splashView);
        ad.setSplashInteractionListener(new CsjSplashInteractionListener(this));
    }
}
