/*
 * Takes the bitmap from a Glide load, blurs it with RenderScriptBlur using 10 as the blur
 * argument, stores the result in the arc view's bitmap field and then invalidates that view so it
 * redraws.
 */
package com.velvenia.neets.widget.CustomView;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.velvenia.neets.util.RenderScriptBlur;

class BlurTarget extends SimpleTarget<Bitmap> {
    final ArcImageView arcView;

    BlurTarget(ArcImageView arcView) {
        this.arcView = arcView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        arcView.bitmap = RenderScriptBlur.renderBlur(arcView.getContext(), resource, 10);
        arcView.invalidate();
    }
}
