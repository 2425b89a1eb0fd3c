/*
 * Forwards a click on the bound view to EditDramaSheetActivity.onViewClicked; as a ButterKnife
 * DebouncingOnClickListener, it ignores repeated clicks that arrive in quick succession.
 */
package com.velvenia.neets.module.inventory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditDramaSheetImageClickListener extends DebouncingOnClickListener {
  private final EditDramaSheetActivity_ViewBinding binding;

  private final EditDramaSheetActivity activity;

  EditDramaSheetImageClickListener(EditDramaSheetActivity_ViewBinding binding,
      EditDramaSheetActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
