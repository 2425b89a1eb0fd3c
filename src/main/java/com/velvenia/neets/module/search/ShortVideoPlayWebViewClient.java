/*
 * WebViewClient for the short-video page, built on the com.tencent.smtt WebView. When a page
 * finishes loading it shows the page title and the finished URL in the activity, and stores that
 * URL in referUrl.
 */
package com.velvenia.neets.module.search;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class ShortVideoPlayWebViewClient extends WebViewClient {
    final ShortVideoPlayActivity playActivity;

    ShortVideoPlayWebViewClient(ShortVideoPlayActivity playActivity) {
        super();
        this.playActivity = playActivity;
    }
    @Override
    public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        playActivity.title.setText(webView.getTitle());
        playActivity.tvUrl.setText(s);
        playActivity.referUrl = s;
    }
}
