/*
 * Hands a click on a followed topic to the adapter's adapterClickListener, passing the clicked
 * view and the topic's keyword bean.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.model.communitybean.SearchKeyWord;

class AttentionTopicItemClickListener implements View.OnClickListener {
    final AttentionTopicAdapter adapter;
    final SearchKeyWord word;

    AttentionTopicItemClickListener(AttentionTopicAdapter attentionTopicAdapter, SearchKeyWord word) {
        this.adapter = attentionTopicAdapter;
        this.word = word;
    }

    @Override
    public void onClick(View v) {
        // With no adapterClickListener on the adapter, the click is ignored.
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, this.word);
        }
    }
}
