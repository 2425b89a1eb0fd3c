/*
 * Connects a HomePageFragment to the views in its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It hooks the search bar and the
 * speed-test button to debounced listeners that call the fragment's onViewClicked. unbind reverses
 * all of this once: it nulls the fragment's fields and detaches both listeners. A second call
 * throws.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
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

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private HomePageFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View linearSearchView;

  private View testSpeedView;

  /**
   * Runs on the UI thread with source as the fragment's root view. ButterKnife's findRequired*
   * helpers throw if an id is absent, and their description string appears in that error message.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // Search bar and speed-test button are fetched as plain views first, because the same view is
    // both stored in the fragment and given a click listener.
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    linearSearchView = view;
    view.setOnClickListener(new LinearSearchClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.netWordSpeed = Utils.findRequiredViewAsType(source, R.id.net_word_speed, "field 'netWordSpeed'", TextView.class);
    target.imageNetWork = Utils.findRequiredViewAsType(source, R.id.image_netWork, "field 'imageNetWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test_net_speed, "field 'testSpeed' and method 'onViewClicked'");
    target.testSpeed = Utils.castView(view, R.id.test_net_speed, "field 'testSpeed'", LinearLayout.class);
    testSpeedView = view;
    view.setOnClickListener(new TestSpeedClickListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  /**
   * The target is read and nulled before its fields are cleared, so any later unbind call hits the
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.linearSearch = null;
    target.recyclerView = null;
    target.netWordSpeed = null;
    target.imageNetWork = null;
    target.testSpeed = null;
    target.toolbar = null;
    target.appBar = null;
    target.swipeRefresh = null;

    // Detaching the listeners means the views no longer point back at the fragment through them.
    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
    testSpeedView.setOnClickListener(null);
    testSpeedView = null;
  }
}
