package com.velvenia.neets.adapter;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Keeps the size of a loaded picture in the adapter's map, under its path, as "width,height".
 */
class AddImgBitmapTarget extends SimpleTarget<Bitmap> {
    final AddImgAdapter adapter;
    final int position;

    AddImgBitmapTarget(AddImgAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (position < adapter.list.size()) {
            adapter.map.put(adapter.list.get(position), resource.getWidth() + "," + resource.getHeight());
        }
    }
}
