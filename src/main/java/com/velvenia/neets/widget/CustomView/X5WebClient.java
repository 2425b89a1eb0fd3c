/*
 * Keeps navigation inside the X5 web view: shouldOverrideUrlLoading loads each URL it receives
 * into the same view and returns true to mark it handled.
 */
package com.velvenia.neets.widget.CustomView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class X5WebClient extends WebViewClient {
    final X5WebView webView;

    X5WebClient(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
