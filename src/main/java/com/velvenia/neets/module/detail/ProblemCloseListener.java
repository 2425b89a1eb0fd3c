/*
 * Click handler that closes the problem screen by finishing its activity.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

class ProblemCloseListener implements View.OnClickListener{



	final ProblemActivity activity;

	ProblemCloseListener(ProblemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
