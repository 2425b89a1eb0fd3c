/*
 * Fills the topic picker's hot list on the UI thread from a JSON array body, parsed with fastjson
 * into SearchKeyWord items.
 */
package com.velvenia.neets.module.community;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.SearchKeyWord;
import com.velvenia.neets.util.JSONUtils;

import java.util.List;

/**
 * Shows the hot topics, a JSON array, on the topic picker.
 */
class HotTopicsUpdater implements Runnable {
    final SearchTopicCallback owner;
    final String json;

    HotTopicsUpdater(SearchTopicCallback owner, String json) {
        this.owner = owner;
        this.json = json;
    }

    @Override
    public void run() {
        // A body for which JSONUtils.JSONExtension returns true leaves the list as it is.
        if (JSONUtils.JSONExtension(json)) {
            return;
        }
        List<SearchKeyWord> topics = JSON.parseArray(json, SearchKeyWord.class);
        if (topics != null) {
            // A null parse adds nothing to hotAdapter.
            owner.activity.hotAdapter.addData(topics);
        }
    }
}
