/*
 * Handles an express-ad load for the fragment. An error is logged and clears the ad container; on
 * success the first ad gets the fragment's listeners and is rendered, and a null or empty list is
 * ignored.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class AdLoadListener implements TTAdNative.NativeExpressAdListener {

    final HomePageFragment2 fragment;

    AdLoadListener(HomePageFragment2 homePageFragment2) {
        this.fragment = homePageFragment2;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(fragment.TAG, "load error : " + code + ", " + message);
        fragment.adContainer.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            return;
        }
        TTNativeExpressAd mTTAd = ads.get(0);
        // Listeners are bound before render() so the render outcome is delivered to them.
        fragment.bindAdListeners(mTTAd);
        //调用render开始渲染广告
        mTTAd.render();

    }

}
