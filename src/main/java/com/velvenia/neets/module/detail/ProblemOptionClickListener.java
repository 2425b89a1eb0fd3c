/*
 * Routes taps on the problem screen's option rows to ProblemWebviewActivity, each row passing its
 * own help page in the URL extra and its own heading in the Title extra.
 */
package com.velvenia.neets.module.detail;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.R;

class ProblemOptionClickListener implements View.OnClickListener {


	final ProblemActivity activity;

	ProblemOptionClickListener(ProblemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Only line_one, line_two and line_four are handled; any other id matches no case and the
		// click does nothing.
		switch (v.getId()) {
			case R.id.line_one:
				Intent intent = new Intent();
				intent.setClass(activity, ProblemWebviewActivity.class);
				// The question parameter differs per row: 2 here, then 0 and 1 below, so question
				// numbers do not follow row order.
				intent.putExtra("URL", "https://help.example/questionGuide?question=2");
				intent.putExtra("Title", "浏览器横屏不了");
				activity.startActivity(intent);
				break;
			case R.id.line_two:
				Intent intent1 = new Intent();
				intent1.setClass(activity, ProblemWebviewActivity.class);
				intent1.putExtra("URL", "https://help.example/questionGuide?question=0");
				intent1.putExtra("Title", "播放没有声音");
				activity.startActivity(intent1);
				break;
			case R.id.line_four:
				Intent intent2 = new Intent();
				intent2.setClass(activity, ProblemWebviewActivity.class);
				intent2.putExtra("URL", "https://help.example/questionGuide?question=1");
				intent2.putExtra("Title", "打开APP后白屏");
				activity.startActivity(intent2);
				break;
		}
	}
}
