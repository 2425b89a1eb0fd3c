/*
 * ButterKnife Unbinder for AllWatchedActivity. The constructor finds the back button, title and
 * recycler under a root view, checks their types, and stores them in the activity's fields. It
 * also routes back-button clicks to onViewClicked. unbind clears all of this.
 */
package com.velvenia.neets.module.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class AllWatchedActivity_ViewBinding implements Unbinder {
  private AllWatchedActivity target;

  private View imageBackView;

  @UiThread
  public AllWatchedActivity_ViewBinding(AllWatchedActivity target) {
    // With no root given, lookup starts from the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllWatchedActivity_ViewBinding(final AllWatchedActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView fails and uses the given description
    // in its error.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", LinearLayout.class);
    imageBackView = view;
    view.setOnClickListener(new AllWatchedBackClickListener(this, target));
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
    target.allWatchedRecycler = Utils.findRequiredViewAsType(source, R.id.all_watched_recycler, "field 'allWatchedRecycler'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllWatchedActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.detailTitle = null;
    target.allWatchedRecycler = null;

    // The click listener is detached so the back view no longer points at this binding or the
    // activity.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
  }
}
