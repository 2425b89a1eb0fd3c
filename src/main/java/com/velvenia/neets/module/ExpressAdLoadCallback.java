/*
 * Receives the result of loading native express ads for the main frame activity. Load errors are
 * only logged. On success the first ad gets its listener from the activity and is then rendered,
 * and rendering in turn triggers the show.
 */
package com.velvenia.neets.module;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class ExpressAdLoadCallback implements TTAdNative.NativeExpressAdListener {
    final MainFrameActivity activity;

    ExpressAdLoadCallback(MainFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.d(activity.TAG, "code: " + code +"  message: " + message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list ends quietly, with nothing logged.
        if (ads == null || ads.size() == 0) {
            return;
        }
        TTNativeExpressAd mTTAd = ads.get(0);
        // The listener must be bound before render, or the render success callback that shows the
        // ad would not be received.
        activity.bindAdListener(mTTAd);
        mTTAd.render();
    }
}
