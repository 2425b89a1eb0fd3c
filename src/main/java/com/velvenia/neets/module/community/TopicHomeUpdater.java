/*
 * Replaces CommunityRecommendFragment's items with the parsed feed on the UI thread. The body is
 * parsed into a TopicHomeBean, items are cleared, addHomeData rebuilds them and the wrapper
 * adapter is notified.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.TopicHomeBean;

class TopicHomeUpdater implements Runnable {
    final RecommendCallback outer;
    final String json;

    TopicHomeUpdater(RecommendCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        Log.i(CommunityRecommendFragment.TAG, "onResponse: ===" + json);
        // A null body returns early, so the current items stay.
        if (json == null) return;

        TopicHomeBean topicHomeBean = JSON.parseObject(json, new TopicHomeTypeReference(this));
        outer.fragment.items.clear();
        outer.fragment.addHomeData(topicHomeBean);
        // Notification is skipped while adapter is still null.
        if (outer.fragment.adapter != null) {
            outer.fragment.wrapperAdapter.notifyDataSetChanged();
        }
    }
}
