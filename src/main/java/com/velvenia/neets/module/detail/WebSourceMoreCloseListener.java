/*
 * Click handler that finishes the owning WebSourceMoreActivity when its view is tapped.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

class WebSourceMoreCloseListener implements View.OnClickListener{

	final WebSourceMoreActivity activity;

	WebSourceMoreCloseListener(WebSourceMoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
