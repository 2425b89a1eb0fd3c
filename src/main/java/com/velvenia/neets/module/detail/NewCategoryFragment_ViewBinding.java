/*
 * Connects NewCategoryFragment's fields to the views under a source view and sets two click
 * listeners. Twelve fields are filled by id. The navigation bar and search button views are also
 * kept in this binding, so unbind can remove their listeners. unbind clears the link to the
 * target, all twelve fields and both listeners, and a second call throws.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.widget.CustomCategoryView;

/**
 * Binds the category page's views; the collapsed navigation bar and the search button go to the
 * fragment's onViewClicked.
 */
public class NewCategoryFragment_ViewBinding implements Unbinder {
  private NewCategoryFragment target;

  /**
   * Held only so unbind can reach the view after the fragment's field is nulled.
   */
  private View viewNavigationBar;

  private View viewSearchBtn;

  /**
   * Only a constructor with an explicit source exists, so the caller supplies the fragment's root
   * view.
   */
  @UiThread
  public NewCategoryFragment_ViewBinding(final NewCategoryFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainView = Utils.findRequiredViewAsType(source, R.id.category_main_view, "field 'mainView'", CoordinatorLayout.class);
    // Looked up untyped first, so the same view can be cast into the field and also given a
    // listener.
    view = Utils.findRequiredView(source, R.id.navigation_bar, "field 'navigationBar' and method 'onViewClicked'");
    // castView throws if the view is not a Toolbar.
    target.navigationBar = Utils.castView(view, R.id.navigation_bar, "field 'navigationBar'", Toolbar.class);
    viewNavigationBar = view;
    // The listener gets both this binding and the fragment.
    view.setOnClickListener(new CategoryNavigationBarClickListener(this, target));
    target.categoryView = Utils.findRequiredViewAsType(source, R.id.category_view, "field 'categoryView'", CustomCategoryView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyView'", LinearLayout.class);
    target.swiprefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swiprefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.searchBtn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.searchBtn, "field 'searchBtn'", ImageView.class);
    viewSearchBtn = view;
    // Same pattern as the navigation bar, with CategorySearchClickListener.
    view.setOnClickListener(new CategorySearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call fails at the check above.
    this.target = null;

    target.tv_title = null;
    target.appBar = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.tvCategory = null;
    target.recyclerView = null;
    target.mainView = null;
    target.navigationBar = null;
    target.categoryView = null;
    target.emptyView = null;
    target.swiprefresh = null;
    target.searchBtn = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // fragment.
    viewNavigationBar.setOnClickListener(null);
    viewNavigationBar = null;
    viewSearchBtn.setOnClickListener(null);
    viewSearchBtn = null;
  }
}
