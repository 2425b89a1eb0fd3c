/*
 * ButterKnife debouncing click listener that passes each click it lets through to
 * EditDramaSheetActivity.onViewClicked, along with the clicked view. It is built with both the
 * binding and the activity.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDramaSheetEditLayoutClickListener extends DebouncingOnClickListener {
  final EditDramaSheetActivity_ViewBinding binding;

  final EditDramaSheetActivity activity;

  EditDramaSheetEditLayoutClickListener(EditDramaSheetActivity_ViewBinding binding,
                               EditDramaSheetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
