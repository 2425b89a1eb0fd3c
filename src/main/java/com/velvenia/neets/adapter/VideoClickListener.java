/*
 * On click, opens the video note screen through IntentJump. It uses the adapter's context, the
 * clicked bean's id, and the position, sourceIndex and viewType captured when the listener was
 * made for that row. The adapter is cast to BaseRvAdapter to reach its mContext field.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.NoteVideosModuleBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class VideoClickListener implements View.OnClickListener {
    final VideosModuleAdapter adapter;
    final NoteVideosModuleBean.ListBean bean;
    final int position;
    final int sourceIndex;
    final int viewType;

    VideoClickListener(VideosModuleAdapter adapter, NoteVideosModuleBean.ListBean listBean, int i, int i2, int i3) {
        this.adapter = adapter;
        this.bean = listBean;
        this.position = i;
        this.sourceIndex = i2;
        this.viewType = i3;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goVideoNoteActivity(((BaseRvAdapter) this.adapter).mContext, this.bean.getId(), this.position, this.sourceIndex, this.viewType);
    }
}
