// Stand-in for the GDT ad SDK's com.qq.e.ads.splash.SplashAD: creating it fetches a splash ad
// into the container. Ad services are not rebuilt here: the fetch answers onNoAD (no fill) on
// the main thread and the container stays empty, so the app leaves its splash screen.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {

    public SplashAD(Activity activity, ViewGroup container, View skipView, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        // This stub ignores fetchDelay and answers on the next main-loop turn.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(AdError.NO_FILL, "no ad")));
    }
}
