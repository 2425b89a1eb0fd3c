/*
 * Passes a tap on a post in the topic detail list to the adapter's openNoteDetail, together with
 * the bean and position captured when the listener was created.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.TopicDetailsBean;

/** {@link TopicDetailAdapter} 的帖子 item 点击监听 */
class TopicDetailNoteClickListener2 implements View.OnClickListener {
    final TopicDetailAdapter adapter;
    final TopicDetailsBean.NotesBean bean;
    /**
     * This is the bind-time row index, passed on unchanged.
     */
    final int position;


    TopicDetailNoteClickListener2(TopicDetailAdapter adapter, TopicDetailsBean.NotesBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.openNoteDetail(bean, position);
    }
}
