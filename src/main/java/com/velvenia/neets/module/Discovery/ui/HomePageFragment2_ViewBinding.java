/*
 * Binds HomePageFragment2's view fields from an inflated layout and sets the search bar click,
 * then clears both in unbind. Each lookup goes through Butter Knife's findRequired helpers, which
 * throw with the quoted field description when an id is missing or has the wrong type. The click
 * listener gets both this binding and the fragment. The fragment fields stay valid only between
 * this constructor and unbind.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.velvenia.neets.R;

public class HomePageFragment2_ViewBinding implements Unbinder {
  private HomePageFragment2 target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View clickView;

  @UiThread
  public HomePageFragment2_ViewBinding(HomePageFragment2 target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    View view;
    // The search view is found once and used both as the field and as the click target. The
    // description names both uses, so a failed lookup reports each one.
    target.linearSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'"), R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    clickView = view;
    view.setOnClickListener(new HomePage2SearchClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LuRecyclerView.class);
    target.netWordSpeed = Utils.findRequiredViewAsType(source, R.id.net_word_speed, "field 'netWordSpeed'", TextView.class);
    target.imageNetWork = Utils.findRequiredViewAsType(source, R.id.image_netWork, "field 'imageNetWork'", ImageView.class);
    target.testSpeed = Utils.findRequiredViewAsType(source, R.id.test_net_speed, "field 'testSpeed'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swiprefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment2 target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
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

    // Clearing the listener drops the view's reference to the listener, which holds this binding
    // and the fragment.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
