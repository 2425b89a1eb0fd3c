/*
 * Glide target that shows the loaded Bitmap in a RoundedImageView exactly as Glide delivers it.
 * The image is not processed, so any corner rounding comes from the view's own settings.
 */
package com.velvenia.neets.util;

import android.graphics.Bitmap;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;

class RoundedBitmapTarget extends SimpleTarget<Bitmap> {
    final GlideCacheUtil cacheUtil;

    final RoundedImageView imageView;

    RoundedBitmapTarget(GlideCacheUtil cacheUtil, RoundedImageView imageView) {
        this.cacheUtil = cacheUtil;
        this.imageView = imageView;
    }

    /**
     * The override is marked for KitKat and later, so callers on older API levels must not route
     * loads here. The transition argument is ignored and the bitmap is set at once.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }
}
