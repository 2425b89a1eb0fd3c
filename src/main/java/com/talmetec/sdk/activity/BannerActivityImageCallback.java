package com.talmetec.sdk.activity;

import android.graphics.BitmapFactory;

import com.talmetec.sdk.net.StreamListener;

import java.io.InputStream;

/**
 * 加载广告图片 (BannerActivity): the image is scaled to the screen's width here and shown by the
 * handler (2302); no image means no ad (2303).
 */
final class BannerActivityImageCallback implements StreamListener {
    private final BannerActivity banner;

    BannerActivityImageCallback(BannerActivity banner) {
        this.banner = banner;
    }

    @Override
    public final void onComplete() {
        banner.handler.sendEmptyMessage(2303);
    }

    @Override
    public final void onStream(InputStream inputStream) {
        // The bitmap is stored before 2302 is sent, so the handler finds it set when it shows the
        // image.
        banner.bannerBitmap = banner.scaleBitmap(BitmapFactory.decodeStream(inputStream));
        banner.handler.sendEmptyMessage(2302);
    }
}
