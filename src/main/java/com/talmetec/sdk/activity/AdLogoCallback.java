/*
 * Receives the downloaded ad logo stream for a DBannerActivity: onStream decodes it into the
 * activity's cachedBitmap and, when maskView exists, shows it as that view's background, while
 * onComplete posts message 2303 to the activity's handler.
 */
package com.talmetec.sdk.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.talmetec.sdk.net.Logger2;
import com.talmetec.sdk.net.StreamListener;

import java.io.InputStream;

/**
 * 加载广告logo
 */
final class AdLogoCallback implements StreamListener {
    private DBannerActivity activity;

     AdLogoCallback(DBannerActivity activity){this.activity = activity;}

    @Override
    public final void onComplete() {
        activity.handler.sendEmptyMessage(2303);
    }

    @Override
    public final void onStream(final InputStream inputStream) {
        activity.cachedBitmap = BitmapFactory.decodeStream(inputStream);

        // The decoded bitmap stays in cachedBitmap even when there is no maskView yet to show it
        // on.
        if (activity.maskView == null)
        {
            return;
        }

        Logger2.log("getAdLogo");
        activity.maskView.setBackground(new BitmapDrawable(activity.hostActivity.getResources(), activity.cachedBitmap));
    }
}
