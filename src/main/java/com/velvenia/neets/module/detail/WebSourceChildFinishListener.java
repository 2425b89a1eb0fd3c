/*
 * Click listener that closes the web source screen by calling finish on the activity that owns it.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

class WebSourceChildFinishListener implements View.OnClickListener {
  final WebSourceChildActivity activity;

  WebSourceChildFinishListener(WebSourceChildActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
