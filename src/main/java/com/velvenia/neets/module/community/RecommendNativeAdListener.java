/*
 * Receives native express ads for the recommend feed, and errors are only logged. From a non-empty
 * result only the first ad is used. That ad is added to the adapter at position 0 and then
 * rendered.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class RecommendNativeAdListener implements TTAdNative.NativeExpressAdListener {
    final CommunityRecommendFragment owner;
    RecommendNativeAdListener(CommunityRecommendFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int i, String s) {
        Log.d(CommunityRecommendFragment.TAG, "load error : " + i + ", " + s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0) {
            return;
        }

        TTNativeExpressAd mTTAd = ads.get(0);
        owner.adapter.addAdCsj(mTTAd,0);

        mTTAd.render();
    }
}
