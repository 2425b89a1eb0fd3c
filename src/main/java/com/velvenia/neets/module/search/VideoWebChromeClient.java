/*
 * X5 chrome client for the short-video play screen. It drives the activity's progress bar from the
 * page's load progress, and forwards entering and leaving fullscreen video to the activity's
 * showCustomView and exitFullscreen.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page's loading progress, and hands the page's fullscreen video view to the play screen.
 */
class VideoWebChromeClient extends WebChromeClient {
    final ShortVideoPlayActivity activity;

    VideoWebChromeClient(ShortVideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar hides; any lower value shows it again, so a new load after completion
        // brings the bar back.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        activity.exitFullscreen();
    }
}
