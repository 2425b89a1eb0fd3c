/*
 * Forwards a tap on a video's more button to the adapter's click listener with the video bean and
 * the captured icon view. Nothing happens when the adapter has no listener at click time.
 */
package com.velvenia.neets.adapter;

import android.view.View;
import android.widget.ImageView;

import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;

class VideoMoreClickListener implements View.OnClickListener {
    final VideosModuleAdapter adapter;
    final NoteVideosModuleBean.ListBean bean;
    final ImageView icon;

    VideoMoreClickListener(VideosModuleAdapter videosModuleAdapter, NoteVideosModuleBean.ListBean listBean, ImageView imageView) {
        this.adapter = videosModuleAdapter;
        this.bean = listBean;
        this.icon = imageView;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.clickMore(this.bean, this.icon);
        }
    }
}
