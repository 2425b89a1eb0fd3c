/*
 * Makes the back key step back through the web view's history while it has any.
 */
package com.obvaro.sdk;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

class WebViewKeyListener implements View.OnKeyListener {
    final BayesActivity activity;
    final WebView webView;

    WebViewKeyListener(BayesActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event){
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack();    // 返回前一个页面
                    return true;
                }
            }
        }
        // Other keys, key-up events and back with an empty history return false, leaving them for
        // other handlers.
        return false;
    }
}
