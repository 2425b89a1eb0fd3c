/*
 * Applies a page of topic details on TopicDetailsActivity on the UI thread and hides loading. On
 * page 1 it first clears the notes and adapter items and fetches the ad info. It then parses the
 * body with Gson and hands the bean to showTopicDetails.
 */
package com.velvenia.neets.module.community;

import com.google.gson.Gson;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;

class TopicDetailsUpdater2 implements Runnable {
    final TopicDetailsCallback4 outer;
    final String json;
    private int total;

    TopicDetailsUpdater2(TopicDetailsCallback4 outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        outer.activity.hideLoading();
        if (outer.activity.pageNo == 1) {
            outer.activity.notes.clear();
            outer.activity.adapter.removeAllItems();
            outer.activity.adapter.notifyDataSetChanged();
            outer.activity.getTopicDetailAdInfo();
        }

        // Any parse or display exception is printed and swallowed. On page 1 this leaves the
        // just-cleared list empty.
        try {
            Gson gson = new Gson();
            TopicDetailsBean topicDetailsBean = gson.fromJson(json, TopicDetailsBean.class);
            total = topicDetailsBean.getTotal();
            if (topicDetailsBean == null) return;
            outer.activity.showTopicDetails(topicDetailsBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
