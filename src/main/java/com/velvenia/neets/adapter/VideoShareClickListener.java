/*
 * Forwards a share tap on a video to the adapter's click listener with the captured video bean.
 * The listener is read on each click, so a null listener simply drops the tap.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;

class VideoShareClickListener implements View.OnClickListener {
    final VideosModuleAdapter adapter;
    final NoteVideosModuleBean.ListBean bean;

    VideoShareClickListener(VideosModuleAdapter videosModuleAdapter, NoteVideosModuleBean.ListBean listBean) {
        this.adapter = videosModuleAdapter;
        this.bean = listBean;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.clickListener != null) {
            this.adapter.clickListener.clickShare(this.bean);
        }
    }
}
