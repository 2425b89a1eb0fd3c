/*
 * Forwards a like tap on a video to the adapter's click listener and plays the scale animation on
 * the icon. With no listener set, the tap does nothing, not even the animation.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.velvenia.neets.R;
import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;

class VideoLikeClickListener implements View.OnClickListener {
    final VideosModuleAdapter adapter;
    final NoteVideosModuleBean.ListBean bean;
    final ImageView likeIcon;
    final int liked;
    final int position;

    VideoLikeClickListener(VideosModuleAdapter videosModuleAdapter, int i, NoteVideosModuleBean.ListBean listBean, int i2, ImageView imageView) {
        this.adapter = videosModuleAdapter;
        this.liked = i;
        this.bean = listBean;
        this.position = i2;
        this.likeIcon = imageView;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.clickListener != null) {
            // The first argument is true when the captured liked flag is 0 and false for any other
            // value, such as 1.
            this.adapter.clickListener.clickLike(this.liked == 0, this.bean, this.position);
            this.likeIcon.startAnimation(AnimationUtils.loadAnimation(this.adapter.mContext, R.anim.scale));
        }
    }
}
