/*
 * Passes a tap on a SearchNoteAdapter row to mOnItemClickListener, with the bean and position
 * captured when this listener was made.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchNoteBean;

/** 把条目点击转发给 adapter.mOnItemClickListener。 */
class SearchNoteItemClickListener implements View.OnClickListener {
    private final SearchNoteAdapter adapter;
    private final SearchNoteBean.ListBean bean;
    private final int position;

    SearchNoteItemClickListener(SearchNoteAdapter adapter, SearchNoteBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at tap time, so one set after binding still gets the tap. With
        // none set, the tap is ignored.
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(bean, position);
        }
    }
}
