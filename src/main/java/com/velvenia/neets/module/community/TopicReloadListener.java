/*
 * Retry handler for network errors. It resets pageNo to 1 before calling requestTopicDetails, so
 * the reload fetches the first page.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

class TopicReloadListener implements OnNetWorkErrorListener {
    final TopicDetailsActivity activity;

    TopicReloadListener(TopicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        activity.pageNo = 1;
        activity.requestTopicDetails();
    }
}
