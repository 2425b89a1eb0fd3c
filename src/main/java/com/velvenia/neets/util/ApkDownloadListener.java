package com.velvenia.neets.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

/**
 * A page that downloads a video app's apk: the download is handed to the system (browser).
 */
class ApkDownloadListener implements DownloadListener {
    final NoAdWebViewClient client;

    ApkDownloadListener(NoAdWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            // Opens the url with whichever app handles VIEW for it. With no such app the exception
            // is only logged and nothing else happens.
            client.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
