package com.obvaro.sdk;

import android.webkit.DownloadListener;

/**
 * A download started from the landing page is handed to the SDK's own downloader.
 */
class ActivityDownloadListener implements DownloadListener {
    final BayesActivity activity;

    ActivityDownloadListener(BayesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startDownload(url);
    }
}
