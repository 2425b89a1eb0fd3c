/*
 * Empties the search box of the unaudited search screen and sets its delete button visible on
 * click.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class UnAuditClearListener implements View.OnClickListener {
  private final UnAuditSeachActivity activity;

  UnAuditClearListener(UnAuditSeachActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.searchEditText.setText("");
    activity.btnDelete.setVisibility(View.VISIBLE);
  }
}
