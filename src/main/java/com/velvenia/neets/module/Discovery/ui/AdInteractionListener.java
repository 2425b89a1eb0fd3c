/*
 * Reacts to the lifecycle of an express ad shown in the fragment's ad container. A successful
 * render puts the ad view into the container, a click clears it, and show and render-failure
 * events are only logged.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final HomePageFragment2 fragment;

    AdInteractionListener(HomePageFragment2 homePageFragment2) {
        this.fragment = homePageFragment2;
    }

    @Override
    public void onAdClicked(View view, int type) {
        Log.d(fragment.TAG, "广告被点击");
        fragment.adContainer.removeAllViews();
    }

    @Override
    public void onAdShow(View view, int type) {
        Log.d(fragment.TAG, "广告展示");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        Log.d(fragment.TAG, msg + " code:" + code);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.d(fragment.TAG, "渲染成功");
        // Clearing first means a repeated render success replaces the ad view rather than stacking
        // a second one.
        fragment.adContainer.removeAllViews();
        fragment.adContainer.addView(view);
    }

}
