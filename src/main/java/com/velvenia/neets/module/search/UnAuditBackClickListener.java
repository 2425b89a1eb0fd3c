/*
 * Closes the unaudited search screen when its back button is tapped by finishing the activity.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class UnAuditBackClickListener implements View.OnClickListener {
  private final UnAuditSeachActivity activity;

  UnAuditBackClickListener(UnAuditSeachActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
