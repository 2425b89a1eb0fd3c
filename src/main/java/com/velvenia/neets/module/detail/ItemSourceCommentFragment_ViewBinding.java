/*
 * Connects the comment fragment's two ButterKnife fields to views. The constructor finds the list
 * and the empty-state scroll view by id in the inflated layout and stores them on the fragment.
 * unbind clears both fields and drops the fragment.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class ItemSourceCommentFragment_ViewBinding implements Unbinder {
  private ItemSourceCommentFragment target;

  @UiThread
  public ItemSourceCommentFragment_ViewBinding(ItemSourceCommentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_no_resource, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSourceCommentFragment target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nestedScrollView = null;
  }
}
