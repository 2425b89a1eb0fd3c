/*
 * Glide target that puts the loaded Bitmap into a RoundedImageView unchanged. Any rounding comes
 * from the view itself, not from processing here.
 */
package com.velvenia.neets.util;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.makeramen.roundedimageview.RoundedImageView;

class PlainRoundedImageTarget extends SimpleTarget<Bitmap> {
    final GlideCacheUtil cacheUtil;

    final RoundedImageView imageView;

    PlainRoundedImageTarget(GlideCacheUtil cacheUtil, RoundedImageView imageView) {
        this.cacheUtil = cacheUtil;
        this.imageView = imageView;
    }

    /**
     * Unlike the blurred and transparent targets, this override runs no ImageUtils step and
     * carries no API-level marker.
     */
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }
}
