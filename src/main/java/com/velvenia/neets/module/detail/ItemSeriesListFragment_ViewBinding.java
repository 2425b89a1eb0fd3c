/*
 * Binds the source list and the no-resource scroll view of ItemSeriesListFragment from its
 * inflated layout, and clears them again. The constructor throws if either required view is
 * missing or of the wrong type. unbind sets both fields back to null and can run only once.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.widget.VerticalRecyclerView;

public class ItemSeriesListFragment_ViewBinding implements Unbinder {
  private ItemSeriesListFragment target;

  @UiThread
  public ItemSeriesListFragment_ViewBinding(ItemSeriesListFragment target, View source) {
    this.target = target;

    target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", VerticalRecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_no_resource, "field 'nestedScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSeriesListFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lrecyclerview = null;
    target.nestedScrollView = null;
  }
}
