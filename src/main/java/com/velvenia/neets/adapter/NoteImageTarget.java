/*
 * Receives the file Glide has downloaded for a note image. For images narrower than 600, it hands
 * the file's path and the stored target path to BitmapCache.ZoomBitmap.
 */
package com.velvenia.neets.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.util.BitmapCache;
import com.velvenia.neets.util.StringUtil;

import java.io.File;

class NoteImageTarget extends SimpleTarget<File> {
    final NoteImgViewAdapter adapter;
    final NoteDetailsBean.ImageListBean imageBean;
    final String path;

    NoteImageTarget(NoteImgViewAdapter adapter, NoteDetailsBean.ImageListBean imageBean, String path) {
        this.adapter = adapter;
        this.imageBean = imageBean;
        this.path = path;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        // The width arrives as a string: "480" triggers the zoom, while "720" or an empty width
        // does nothing. A non-numeric value makes Integer.valueOf throw.
        if (StringUtil.isNotEmpty(imageBean.getWidth()) && Integer.valueOf(imageBean.getWidth()) < 600) {
            BitmapCache.getInstance().ZoomBitmap(resource.getAbsolutePath(), path, adapter.activity);
        }
    }
}
