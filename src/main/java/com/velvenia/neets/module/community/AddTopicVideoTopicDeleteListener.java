/*
 * Supplies the more-topics adapter's delete callback for the add-topic-video screen; the callback
 * receives a topic list and takes no action with it.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.adapter.MoreTopicsAdapter;
import com.velvenia.neets.model.communitybean.SearchKeyWord;

import java.util.List;

class AddTopicVideoTopicDeleteListener implements MoreTopicsAdapter.onItemClickDeleteListener {
    final AddTopicVideoActivity activity;

    AddTopicVideoTopicDeleteListener(AddTopicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClickDelete(List<SearchKeyWord> list) {}
}
