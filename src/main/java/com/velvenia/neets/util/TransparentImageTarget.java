/*
 * Glide target that runs the loaded Bitmap through ImageUtils.getTransparentBitmap with an
 * argument of 0. It then shows the returned bitmap in the given ImageView.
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

class TransparentImageTarget extends SimpleTarget<Bitmap> {
    final GlideCacheUtil cacheUtil;

    final ImageView imageView;

    TransparentImageTarget(GlideCacheUtil cacheUtil, ImageView imageView) {
        this.cacheUtil = cacheUtil;
        this.imageView = imageView;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // This is the same call BlurredImageTarget makes, but with 0 instead of 25. The original
        // bitmap is not shown.
        Bitmap bitmap = ImageUtils.getTransparentBitmap(resource,0);
        imageView.setImageBitmap(bitmap);
    }
}
