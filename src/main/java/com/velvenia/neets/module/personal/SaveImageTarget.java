/*
 * Receives a Bitmap from Glide and saves it to the gallery through ImgUtils, with the activity as
 * context. It shows a success toast only when the save returns true; a false result shows nothing.
 */
package com.velvenia.neets.module.personal;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvenia.neets.util.ImgUtils;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class SaveImageTarget extends SimpleTarget<Bitmap> {
    final MyImgViewActivity activity;

    SaveImageTarget(MyImgViewActivity myImgViewActivity) {
        activity = myImgViewActivity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        boolean success = ImgUtils.saveImageToGallery(activity, resource);
        if (success) {
            CustomToastView.showToast(activity.mContext, "保存成功");
        }
    }
}
