package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced click to the activity's onViewClicked(View), which then switches on the
 * view id.
 */
class EditDramaSheetClickListener2 extends DebouncingOnClickListener {
  final EditDramaSheetActivity_ViewBinding binding;

  final EditDramaSheetActivity activity;

  EditDramaSheetClickListener2(EditDramaSheetActivity_ViewBinding binding,
                               EditDramaSheetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
