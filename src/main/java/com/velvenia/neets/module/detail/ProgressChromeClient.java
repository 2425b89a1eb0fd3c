/*
 * Mirrors the web view's loading progress onto the activity's progress bar, hiding the bar once
 * progress reaches 100 and otherwise showing it with the current value.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

class ProgressChromeClient extends WebChromeClient{

	final ProblemWebviewActivity activity;

	ProgressChromeClient(ProblemWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress == 100) {
			activity.progressBar.setVisibility(View.GONE);
		}else {
			activity.progressBar.setVisibility(View.VISIBLE);
			activity.progressBar.setProgress(newProgress);
		}
	}
}
