/*
 * Shows a web page inside a WebView that fills the activity. onCreate first configures the view
 * through initWebView and finishes the activity at once if that throws. It then reads the link
 * extra from the launching intent, loads it only when it starts with http, and shows a progress
 * dialog. The WebView's download requests, page navigation and key presses go to listener objects
 * created with this activity, and startDownload hands a non-empty URL to DownloadUtil.
 */
package com.obvaro.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

public class BayesActivity extends Activity {
    private DownloadListener downloadListener = new ActivityDownloadListener(this);
    public WebView adWebView;
    public ProgressDialog progressDialog;
    private WebViewClient webViewClient = new ActivityWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            initWebView();
        } catch (Exception e) {
            finish();
            return;
        }
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl.addRule(RelativeLayout.CENTER_HORIZONTAL);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (adWebView == null) {
            return;
        }
        try {
            String link = getIntent().getStringExtra("link");
            // A null, empty or non-http link closes the activity before anything is added to the
            // screen, so no blank WebView stays open.
            if (!isWebLink(link)) {
                finish();
                return;
            }
            addContentView(adWebView, rl);
            adWebView.loadUrl(link);
            // The dialog appears after loadUrl returns, while the page itself loads in the
            // background.
            progressDialog = ProgressDialog.show(this, null, "加载中...");
        } catch (Exception e) {
        }
    }

    private void initWebView() {
        adWebView = new WebView(this);
        WebSettings webSettings = adWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With no caching, every load goes back to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setDomStorageEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices skip the call.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        adWebView.setDownloadListener(this.downloadListener);
        adWebView.setWebViewClient(this.webViewClient);
        adWebView.setOnKeyListener(new WebViewKeyListener(this, adWebView));
    }

    final void startDownload(String url) {
        if (!TextUtils.isEmpty(url)) {
            new DownloadUtil(url, this).downloadApk();
        }
    }

    public boolean isWebLink(String url) {
        // Null and empty both give false; otherwise the result depends only on the http prefix.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("http") || url.startsWith("https");
    }
}
