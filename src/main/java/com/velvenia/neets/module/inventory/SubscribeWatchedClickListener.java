/*
 * Opens the all-watched screen from the subscribe activity by passing "Subscribe" and 40 to
 * IntentJump.goAllWatchedForResult; as a plain listener, it fires on every click without
 * debouncing.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import com.velvenia.neets.module.mvp.helper.IntentJump;

class SubscribeWatchedClickListener implements View.OnClickListener {
  final AllSubscribeActivity activity;

  SubscribeWatchedClickListener(AllSubscribeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View p0) {
    IntentJump.goAllWatchedForResult(activity, "Subscribe", 40);
  }
}
