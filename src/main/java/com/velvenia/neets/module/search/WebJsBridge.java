/*
 * Exposed to page script by ShortVideoPlayActivity, it turns four script calls into the activity's
 * four video parameter sets: X5 fullscreen, standard fullscreen, small window and in-page
 * playback.
 */
package com.velvenia.neets.module.search;

import android.webkit.JavascriptInterface;

import com.velvenia.neets.Interface.WebViewJavaScriptFunction;

class WebJsBridge implements WebViewJavaScriptFunction {

    final ShortVideoPlayActivity activity;

    WebJsBridge(ShortVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsFunctionCalled(String tag) {

    }

    @JavascriptInterface
    public void onX5ButtonClicked() {
        activity.setVideoParamsNormal();
    }

    @JavascriptInterface
    public void onCustomButtonClicked() {
        activity.setVideoParamsStandardFullScreen();
    }

    @JavascriptInterface
    public void onLiteWndButtonClicked() {
        activity.setVideoParamsLiteWnd();
    }

    @JavascriptInterface
    public void onPageVideoClicked() {
        activity.setVideoParamsPlain();
    }
}
