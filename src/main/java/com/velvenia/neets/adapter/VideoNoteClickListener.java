/*
 * Opens the video note screen for the tapped video. It passes the video's id, a fixed 0, and the
 * position and source values captured at bind time, without checking any adapter listener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class VideoNoteClickListener implements View.OnClickListener {
    final VideosModule2Adapter adapter;
    final NoteVideosModuleBean.ListBean bean;
    final int position;
    final int source;

    VideoNoteClickListener(VideosModule2Adapter videosModule2Adapter, NoteVideosModuleBean.ListBean listBean, int i, int i2) {
        this.adapter = videosModule2Adapter;
        this.bean = listBean;
        this.position = i;
        this.source = i2;
    }

    @Override
    public void onClick(View view) {
        IntentJump.goVideoNoteActivity(this.adapter.mContext, this.bean.getId(), 0, this.position, this.source);
    }
}
