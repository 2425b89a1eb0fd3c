package com.talmetec.sdk;

import android.app.Activity;
import android.content.Context;

import com.talmetec.sdk.activity.BannerActivity;
import com.talmetec.sdk.activity.DBannerActivity;
import com.talmetec.sdk.inter.Listener;

/**
 * The SDK's entry: Ads.instance(context, appId), then a splash or a banner ad on an activity.
 */
public class Ads {
    /**
     * Default splash timeout of 5000 ms. Only adSplashShow passes it on.
     */
    private int timeout = 5000;

    private Ads() {
    }

    public static Ads instance(Context context, String appId) {
        // This is static, so the latest call's appId is used by every later request, whichever Ads
        // object makes it.
        AdManager.appId = appId;
        return new Ads();
    }

    /** How long (ms) a splash ad may take to show before it counts as failed. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    /** A full-screen ad over the activity that closes itself after a countdown. */
    public void adSplashShow(Activity activity, Listener listener) {
        new DBannerActivity(activity).load(listener, timeout);
    }

    /** A banner on the activity, at its top or, for position 2, its bottom. */
    public void adBannerShow(Activity activity, int position, Listener listener) {
        // The position is handed on as given. Only the banner reads it.
        new BannerActivity(activity).load(listener, position);
    }
}
