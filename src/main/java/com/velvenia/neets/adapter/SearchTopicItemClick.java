/*
 * Forwards a tap on a topic row in SearchNoteHeadAdapter to mOnItemClickListener, with the topic
 * bean and position fixed when the handler was built. While the listener is null, nothing happens.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchTopicBean;

class SearchTopicItemClick implements View.OnClickListener {
    final SearchNoteHeadAdapter  adapter;
    final SearchTopicBean.ListBean bean;
    final int                    position;

    SearchTopicItemClick(SearchNoteHeadAdapter searchNoteHeadAdapter, SearchTopicBean.ListBean listBean, int i) {
        adapter = searchNoteHeadAdapter;
        bean = listBean;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(bean, position);
        }
    }
}
