package com.velvenia.neets.module.community;

import com.google.gson.Gson;
import com.velvenia.neets.model.communitybean.TopicDetailsBean;
import com.velvenia.neets.util.JSONUtils;

/**
 * Shows a topic's details and notes as they came back, on the UI thread.
 */
class TopicDetailsUpdater implements Runnable {
    final TopicDetailsCallback outer;
    final String json;

    TopicDetailsUpdater(TopicDetailsCallback outer, String json) {
        this.outer = outer;
        this.json = json;
    }

    @Override
    public void run() {
        outer.activity.hideLoading();
        if (JSONUtils.JSONExtension(json)) {
            return;
        }
        TopicDetailsBean bean = new Gson().fromJson(json, TopicDetailsBean.class);
        if (bean != null) {
            outer.activity.showTopicDetails(bean);
        }
    }
}
