/*
 * Removes one ad entry from the category adapter when its view is tapped.
 */
package com.velvenia.neets.module.detail.adapter;

import android.view.View;

class NewCategoryRemoveClickListener implements View.OnClickListener {
  final NewCategoryAdapter adapter;

  /**
   * The index is captured when the listener is created, and removeADItem receives this value
   * rather than the row's current position.
   */
  final int position;

  NewCategoryRemoveClickListener(NewCategoryAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    adapter.removeADItem(position);
  }
}
