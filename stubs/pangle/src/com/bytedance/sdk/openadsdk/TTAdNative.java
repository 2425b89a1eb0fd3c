// Stand-in for the Pangle (CSJ) ad SDK's com.bytedance.sdk.openadsdk.TTAdNative: loads ads for a
// slot. Ad services are not rebuilt here: every load answers onError (no fill) on the main
// thread, so the app takes its no-ad path.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {

    /** The stand-in's only error: no ad to fill the slot. */
    public static final int NO_FILL = 1;

    TTAdNative() {
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        noFill(listener);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        noFill(listener);
    }

    /**
     * timeout is ignored and onTimeout is never called here, unlike the SDK, which times the load
     * out.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        noFill(listener);
    }

    private static void noFill(final ErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, "no ad"));
    }

    /**
     * The error callback all load listeners share.
     */
    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface SplashAdListener extends ErrorListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
