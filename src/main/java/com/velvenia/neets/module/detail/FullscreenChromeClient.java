package com.velvenia.neets.module.detail;

import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Chrome client of the player page: shows the load progress in the bar, and moves a page's video
 * to the landscape full screen holder when the page asks for it.
 */
class FullscreenChromeClient extends WebChromeClient {
    final VideoPlayActivity activity;

    FullscreenChromeClient(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the bar hides; any lower value shows it again and sets that progress, so a reload
        // brings it back.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // The page's view and its callback both go to the activity; this client keeps neither.
        activity.enterFullscreen(view, callback);
    }

    @Override
    public void onHideCustomView() {
        activity.exitFullscreen();
    }
}
