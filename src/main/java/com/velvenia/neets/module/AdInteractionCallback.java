/*
 * Handles events from a single express ad for the main frame activity: clicks, impressions and
 * render failures are only logged under the activity's tag, and the ad is shown as an interaction
 * ad once rendering succeeds. Each instance keeps the activity and the ad it reports on.
 */
package com.velvenia.neets.module;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class AdInteractionCallback implements TTNativeExpressAd.ExpressAdInteractionListener {
    final MainFrameActivity activity;
    final TTNativeExpressAd ad;

    AdInteractionCallback(MainFrameActivity activity, TTNativeExpressAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int i) {
        Log.d(activity.TAG, "广告被点击");
    }

    @Override
    public void onAdShow(View view, int i) {
        Log.d(activity.TAG, "广告展示");
    }

    @Override
    public void onRenderFail(View view, String s, int i) {
        Log.d(activity.TAG, s + " code:" + i);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        Log.d(activity.TAG, "渲染成功");
        // The ad is shown only from here, so an ad whose render fails is never displayed.
        ad.showInteractionExpressAd(activity);
    }

}
