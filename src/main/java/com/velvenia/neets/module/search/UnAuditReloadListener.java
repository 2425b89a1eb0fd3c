/*
 * After a network error, retries the video search by calling searchVideos again, leaving pageNo
 * unchanged.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

class UnAuditReloadListener implements OnNetWorkErrorListener {
    final UnAuditSeachActivity activity;

    UnAuditReloadListener(UnAuditSeachActivity activity) {
        this.activity = activity;
    }

    @Override
    public void reload() {
        activity.searchVideos();
    }
}
