package com.talmetec.sdk.activity;

import android.graphics.BitmapFactory;
import android.view.View;

import com.talmetec.sdk.net.StreamListener;

import java.io.InputStream;

/**
 * 加载广告logo (BannerActivity): the logo is shown over the banner's corner on the main thread; a
 * missing logo is handled like a missing ad (2303).
 */
final class BannerLogoCallback implements StreamListener, Runnable {
    private final BannerActivity banner;

    BannerLogoCallback(BannerActivity banner) {
        this.banner = banner;
    }

    @Override
    public final void onComplete() {
        banner.handler.sendEmptyMessage(2303);
    }

    @Override
    public final void onStream(InputStream inputStream) {
        banner.logoBitmap = BitmapFactory.decodeStream(inputStream);
        // Posting this runs the view update on the handler's thread rather than on the thread that
        // delivered the stream.
        banner.handler.post(this);
    }

    @Override
    public void run() {
        // A stream that is not an image decodes to null, and the logo view is then left as it was.
        if (banner.logoBitmap != null) {
            banner.logoView.setImageBitmap(banner.logoBitmap);
            banner.logoView.setVisibility(View.VISIBLE);
        }
    }
}
