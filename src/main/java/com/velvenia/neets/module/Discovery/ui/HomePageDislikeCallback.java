/*
 * Receives the ad SDK's dislike result for the home page ad: picking a reason clears the ad
 * container, while cancelling only logs.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class HomePageDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    private final HomePageFragment2 fragment;

    HomePageDislikeCallback(HomePageFragment2 fragment){
        this.fragment=fragment;
    }

    @Override
    public void onSelected(int position, String value) {
        Log.d(fragment.TAG, "点击 " + value);
        //用户选择不喜欢原因后，移除广告展示
        fragment.adContainer.removeAllViews();
    }

    @Override
    public void onCancel() {
        // Cancelling leaves the ad and its container untouched.
        Log.d(fragment.TAG, "点击取消 ");
    }
}
