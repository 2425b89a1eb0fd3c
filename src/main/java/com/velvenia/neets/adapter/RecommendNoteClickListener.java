/*
 * Forwards a tap on a recommended post card to the adapter's AdapterClickListener with the post
 * bean. The reaction is left to whoever set that listener.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

/** {@link RecommendHorizontalAdapter} 的帖子 item 点击监听 */
class RecommendNoteClickListener implements View.OnClickListener {
    final RecommendHorizontalAdapter adapter;
    final CommunityHomeBean.NoteModulesBean.NotesBean bean;


    RecommendNoteClickListener(RecommendHorizontalAdapter adapter, CommunityHomeBean.NoteModulesBean.NotesBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a listener set after binding still gets the tap; if none is set,
        // the tap is dropped.
        AdapterClickListener adapterClickListener = adapter.adapterClickListener;
        if (adapterClickListener != null) {
            adapterClickListener.ClickItem(v, bean);
        }
    }
}
