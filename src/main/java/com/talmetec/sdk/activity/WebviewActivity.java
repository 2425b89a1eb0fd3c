/*
 * Shows a web page in a single WebView with JavaScript and DOM storage on.
 */
package com.talmetec.sdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * An ad's landing page (extra "mClickUrl"); Back goes back in the page's history first.
 */
public class WebviewActivity extends Activity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a WebViewClient set, links followed in the page load inside this WebView instead of
        // going to a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("mClickUrl");
        // If there is no URL, or it is empty, the activity closes at once.
        if (url == null || url.length() == 0) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // When the page has no history left, Back behaves as usual and closes the activity.
        return super.onKeyDown(keyCode, event);
    }
}
