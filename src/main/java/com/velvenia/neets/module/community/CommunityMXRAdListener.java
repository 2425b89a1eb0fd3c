/*
 * Inserts the first loaded CSJ native express ad at the top of the fragment's topic list and
 * starts its rendering; load errors are only logged.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class CommunityMXRAdListener implements TTAdNative.NativeExpressAdListener{
    final CommunityMXRFragment fragment;

    CommunityMXRAdListener(CommunityMXRFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onError(int i, String s) {
        Log.d(CommunityMXRFragment.TAG,"load error : " + i + ", " + s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.size() == 0){
            return;
        }
        TTNativeExpressAd mTTAd = ads.get(0);
        // Only ads.get(0) is used, at position 0; extra ads in the list are ignored.
        fragment.topicAdapter.addAdCsj(mTTAd, 0);
        mTTAd.render();

    }
}
