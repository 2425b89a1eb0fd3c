package com.velvenia.neets.util;

import android.widget.Toast;

import com.tencent.smtt.sdk.DownloadListener;

/**
 * The AcFun page offers its app for download instead of playing; the user is asked to install the
 * client, as for the other sites' scheme links.
 */
class AcfunDownloadListener implements DownloadListener {
    final NoAdWebViewClient client;

    AcfunDownloadListener(NoAdWebViewClient client) {
        this.client = client;
    }

    /**
     * The download is never started, and all arguments are ignored. Only a short toast asks the
     * user to install the client.
     */
    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Toast.makeText(client.context, "请安装AcFun客户端", Toast.LENGTH_SHORT).show();
    }
}
