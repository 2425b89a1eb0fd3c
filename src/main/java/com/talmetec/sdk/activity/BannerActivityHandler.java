package com.talmetec.sdk.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * The banner's steps on the main thread: 2302 image loaded (show it), 2303 no ad, 2305 shown (tell
 * the app, and ask for the next ad once NextAdTimer runs out), 2307 download, 2314 next ad.
 */
final class BannerActivityHandler extends Handler {
    private final BannerActivity banner;

    BannerActivityHandler(BannerActivity banner) {
        // Main looper, so every step touches the banner's views on the UI thread, whichever thread
        // sent the message.
        super(Looper.getMainLooper());
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2302:
                banner.bannerImage.setImageBitmap(banner.bannerBitmap);
                banner.ready = true;
                banner.showBanner();
                break;
            case 2303:
                banner.onAdFailed("\u65e0\u5e7f\u544a");
                break;
            case 2305:
                banner.setVisibility(View.VISIBLE);
                if (banner.listener != null) {
                    banner.listener.onSuccess();
                }
                if (banner.countDownTimer != null) {
                    banner.countDownTimer.cancel();
                }
                // Any running timer is cancelled first so only one NextAdTimer counts down. Each
                // shown ad restarts it at 30 s with 1 s ticks.
                banner.countDownTimer = banner.new NextAdTimer(30 * 1000, 1000);
                banner.countDownTimer.start();
                break;
            case 2307:
                banner.startDownload();
                break;
            case 2314:
                banner.requestNextAd();
                break;
            default:
                break;
        }
    }
}
