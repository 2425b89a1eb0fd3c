/*
 * Bridge object whose annotated methods can be called from page JavaScript; each one forwards to a
 * single VideoPlayActivity method that switches between X5 fullscreen, restored webkit state,
 * small window and in-page fullscreen.
 */
package com.velvenia.neets.module.detail;

import android.webkit.JavascriptInterface;

import com.velvenia.neets.Interface.WebViewJavaScriptFunction;

class VideoJsBridge implements WebViewJavaScriptFunction {
    final VideoPlayActivity activity;

    VideoJsBridge(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onJsFunctionCalled(String tag) {
    }

    // 关键，这里必须要显式地声明将被JS调用的类的方法，加上 @JavascriptInterface
    @JavascriptInterface
    public void onX5ButtonClicked() {

        activity.enableX5Fullscreen();

    }

    @JavascriptInterface
    public void onCustomButtonClicked() {
        activity.restoreWebkitState();

    }


    @JavascriptInterface
    public void onLiteWndButtonClicked() {

        activity.enableSmallWindow();
    }

    @JavascriptInterface
    public void onPageVideoClicked() {
        activity.enableInPageFullscreen();

    }

}
