/*
 * Butter Knife binding for the theme search screen. The constructor finds the back image, the
 * title, the sort text and the recycler view in the source view, stores the last three on the
 * activity, and attaches click listeners to back and sort. unbind must run exactly once: it nulls
 * the activity's fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.velvenia.neets.module.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

/**
 * Binds the theme screen's views; back and sort both go to onViewClicked.
 */
public class SearchThemeActivity_ViewBinding implements Unbinder {
  private SearchThemeActivity target;

  private View backView;

  private View sortView;

  @UiThread
  public SearchThemeActivity_ViewBinding(SearchThemeActivity target) {
    // With no source view given, lookups search the whole window from its decor view, so the
    // activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchThemeActivity_ViewBinding(final SearchThemeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new SearchThemeBackClickListener(this, target));
    target.titleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleView'", TextView.class);
    // The sort text is both a field and a click target. It is found once, cast for the activity's
    // field, and kept here so its listener can be cleared on unbind.
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'sortView' and method 'onViewClicked'");
    target.sortView = Utils.castView(view, R.id.tv_sort, "field 'sortView'", TextView.class);
    sortView = view;
    view.setOnClickListener(new SearchThemeSortClickListener(this, target));
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.sortView = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
