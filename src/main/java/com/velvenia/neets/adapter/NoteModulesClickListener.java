/*
 * Opens the video module screen for a note module row of TopicHomeAdapter. It passes the module's
 * display type, its id as a string, the background colour, the image URL and the holder's iv_bg
 * view.
 */
package com.velvenia.neets.adapter;

import android.app.Activity;
import android.view.View;

import com.velvenia.neets.model.communitybean.TopicHomeBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.TopicHomeHolder;

/** 跳转到视频模块页。 */
class NoteModulesClickListener implements View.OnClickListener {
    private final TopicHomeAdapter adapter;
    private final TopicHomeBean.NoteModules modules;
    private final TopicHomeHolder.VideoHorizontalViewHolder holder;

    NoteModulesClickListener(TopicHomeAdapter adapter,
                             TopicHomeBean.NoteModules modules,
                             TopicHomeHolder.VideoHorizontalViewHolder holder) {
        this.adapter = adapter;
        this.modules = modules;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the adapter's context to be an Activity; any other context makes the tap
        // throw ClassCastException.
        IntentJump.goVideosModuleActivity(
            (Activity) adapter.context,
            modules.displayType, "" + modules.id,
            modules.backgroundColor, modules.imageUrl, holder.iv_bg);
    }
}
