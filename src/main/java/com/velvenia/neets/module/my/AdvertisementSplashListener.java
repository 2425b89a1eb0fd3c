/*
 * Receives splash-ad callbacks from the ad SDK for AdvertisementActivity and drives the screen
 * from them: a shown ad reveals the skip label, a click is logged, and dismissal goes to the main
 * page. When no ad loads, it reports the error code and message. It then waits out whatever
 * remains of the activity's splashTimeout, measured from gdtStartTime, before posting
 * SendIntentRunnable on gdtAdLayout.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.module.my.advertisement.util.AdEventUtil;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

class AdvertisementSplashListener implements SplashADListener {
    final AdvertisementActivity activity;
    /**
     * Ad slot id, sent with error reports (prefixed with "6#") and with click events.
     */
    final String adId;

    AdvertisementSplashListener(AdvertisementActivity activity, String adId) {
        this.activity = activity;
        this.adId = adId;
    }

    /**
     * 广告消失
     */
    @Override
    public void onADDismissed() {
        activity.gotToMainPageGdt();
    }

    /**
     * 广告错误
     */
    @Override
    public void onNoAD(AdError error) {
        try {
            int errorCode = error.getErrorCode();//错误码
            String errorMsg = error.getErrorMsg();//错误信息
            //上报广告错误，错误码和错误信息
            BuriedPointEventUtils.sendEventErrorADV("6#" + adId, errorCode+"#"+errorMsg);
            System.out.println("errorMsg = " + errorMsg);
        } catch (Exception e) {

        }

        long alreadyDelayMills = System.currentTimeMillis() - activity.gdtStartTime;//从拉广告开始到onNoAD已经消耗了多少时间
        // Example: splashTimeout 3000 with 1200 ms already spent gives an 1800 ms delay; 3500 ms
        // spent gives 0, so the runnable is posted to run at once.
        long shouldDelayMills = alreadyDelayMills > activity.splashTimeout ? 0 : activity.splashTimeout
                - alreadyDelayMills;//根据设置的开屏时长计算需要延时的时长
        activity.gdtAdLayout.postDelayed(new SendIntentRunnable(this), shouldDelayMills);
    }

    /**
     * 广告显示
     */
    @Override
    public void onADPresent() {
        activity.gdtSkipTextView.setVisibility(View.VISIBLE);
    }

    /**
     * 广告点击
     */
    @Override
    public void onADClicked() {
        AdEventUtil.openScreenAdClickEvent(adId);
    }

    /**
     * 广告倒计时
     */
    @Override
    public void onADTick(long l) {
    }

    @Override
    public void onADExposure() {
        System.out.println("onADExposure");
    }

}
