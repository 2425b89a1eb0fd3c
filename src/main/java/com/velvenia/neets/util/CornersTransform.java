/*
 * Glide transformation that rounds a loaded image's corners, with the radius given in dp and
 * converted once to pixels. equals, hashCode and updateDiskCacheKey all derive from the ID string
 * and that pixel radius. As a result, Glide's memory and disk caches treat two instances with the
 * same pixel radius as the same transformation.
 */
package com.velvenia.neets.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Glide 圆角变换，半径以 dp 计。
 */
public class CornersTransform extends BitmapTransformation {
    private static final String ID = "com.velvenia.neets.util.CornersTransform";
    private final int radiusPx;

    public CornersTransform(float radiusDp) {
        // Uses the system display density; e.g. 4 dp at density 2.75 gives round(11.0) = 11 px.
        radiusPx = Math.round(radiusDp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radiusPx);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornersTransform && ((CornersTransform) o).radiusPx == radiusPx;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radiusPx;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        // The radius is written as four big-endian bytes, so different radii change the disk cache
        // key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(radiusPx).array());
    }
}
