/*
 * Notified when a WebView script call reaches the app, identified by a tag string.
 */
package com.velvenia.neets.Interface;

/**
 * WebView调用本地接口
 */
public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);

}
