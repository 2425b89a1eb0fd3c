/*
 * Glide target that runs the loaded Bitmap through ImageUtils.getTransparentBitmapShare with an
 * argument of 25. It then shows the returned bitmap in the given ImageView.
 */
package com.velvenia.neets.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ShareBlurImageTarget extends SimpleTarget<Bitmap> {
    final GlideCacheUtil cacheUtil;

    final ImageView imageView;

    ShareBlurImageTarget(GlideCacheUtil cacheUtil, ImageView imageView) {
        this.cacheUtil = cacheUtil;
        this.imageView = imageView;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // It differs from BlurredImageTarget only in calling the Share variant, and the view never
        // receives the original bitmap.
        Bitmap bitmap = ImageUtils.getTransparentBitmapShare(resource,25);
        imageView.setImageBitmap(bitmap);
    }
}
