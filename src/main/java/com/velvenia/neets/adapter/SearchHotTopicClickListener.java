/*
 * Passes a click on a hot-topic row to the adapter's mOnItemClickListener, together with the bean
 * and position captured when this listener was made. The click does nothing if no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;

class SearchHotTopicClickListener implements View.OnClickListener {
    final SearchHotTopicAdapter adapter;
    final SearchHotTopicBean bean;
    final int position;

    SearchHotTopicClickListener(SearchHotTopicAdapter adapter, SearchHotTopicBean searchHotTopicBean, int i) {
        this.adapter = adapter;
        this.bean = searchHotTopicBean;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.mOnItemClickListener != null) {
            this.adapter.mOnItemClickListener.onItemClick(this.bean, this.position);
        }
    }
}
