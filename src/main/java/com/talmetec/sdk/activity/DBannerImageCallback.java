/*
 * Receives the ad image stream for a DBannerActivity: it decodes the bitmap, scales it with the
 * activity's scaleBitmap, shows it on adImage when that view exists and posts message 2302, while
 * onComplete posts 2303.
 */
package com.talmetec.sdk.activity;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.talmetec.sdk.net.StreamListener;

import java.io.InputStream;

/**
 * 加载广告图片
 */
final class DBannerImageCallback implements StreamListener {
    private DBannerActivity activity ;

    DBannerImageCallback(DBannerActivity activity){this.activity = activity;}

     @Override
    public final void onComplete(){
        this.activity.handler.sendEmptyMessage(2303);
    }

    @Override
    public final void onStream(final InputStream inputStream){
        this.activity.imageBitmap = BitmapFactory.decodeStream(inputStream);

        // The scaled bitmap replaces the decoded one, so imageBitmap holds the scaled version even
        // when adImage is missing.
        this.activity.imageBitmap = this.activity.scaleBitmap(this.activity.imageBitmap);
        if (this.activity.adImage != null)
            this.activity.adImage.setBackground(new BitmapDrawable(this.activity.getResources(), this.activity.imageBitmap));

        this.activity.handler.sendEmptyMessage(2302);
    }
}
