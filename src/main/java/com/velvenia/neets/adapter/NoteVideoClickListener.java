/*
 * Opens the video detail screen for a video attached to a note, using the video's item id and name
 * and the adapter's context.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.NoteDetailsBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class NoteVideoClickListener implements View.OnClickListener{
    final NoteItemVideoAdapter adapter;
    final NoteDetailsBean.ItemVideoVOS video;

    NoteVideoClickListener(NoteItemVideoAdapter adapter, NoteDetailsBean.ItemVideoVOS video) {
        this.adapter = adapter;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoDetailActivity(adapter.mContext,video.getItemId(),video.getItemName());
    }
}
