/*
 * Fills NewDiscoveryFragment's view fields from a root view and wires the search and speed-test
 * clicks; unbind() later clears those fields and detaches the listeners, and may run only once per
 * binding.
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

public class NewDiscoveryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to reject a second call.
   */
  private NewDiscoveryFragment target;

  /**
   * Kept so unbind() can remove the click listener set on the search view.
   */
  private View linearSearchView;

  /**
   * Kept for the same reason for the speed-test view.
   */
  private View testSpeedView;

  @UiThread
  public NewDiscoveryFragment_ViewBinding(final NewDiscoveryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout must contain every bound id with the expected class.
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The view is looked up once and reused for both the field cast and the listener; each
    // listener gets this binding and the target fragment.
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    linearSearchView = view;
    view.setOnClickListener(new NewDiscoverySearchClickListener(this,target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.netWordSpeed = Utils.findRequiredViewAsType(source, R.id.net_word_speed, "field 'netWordSpeed'", TextView.class);
    target.imageNetWork = Utils.findRequiredViewAsType(source, R.id.image_netWork, "field 'imageNetWork'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.test_net_speed, "field 'testSpeed' and method 'onViewClicked'");
    target.testSpeed = Utils.castView(view, R.id.test_net_speed, "field 'testSpeed'", LinearLayout.class);
    testSpeedView = view;
    view.setOnClickListener(new NewDiscoveryTestSpeedClickListener(this,target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoveryFragment target = this.target;
    // Fails fast on a second unbind instead of touching fields that are already cleared.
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

    // Clearing the listeners stops the views from referencing listener objects that hold this
    // binding and the fragment.
    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
    testSpeedView.setOnClickListener(null);
    testSpeedView = null;
  }
}
