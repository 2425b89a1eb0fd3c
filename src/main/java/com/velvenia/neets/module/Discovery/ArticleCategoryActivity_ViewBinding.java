/*
 * Butter Knife binding for the article category screen. The constructor looks up the back button,
 * tab strip and view pager in the given root view and writes them into the activity's fields. It
 * also wires the back button to onViewClicked. unbind reverses this once, clearing the fields and
 * the click listener.
 */
package com.velvenia.neets.module.Discovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;

public class ArticleCategoryActivity_ViewBinding implements Unbinder {
  private ArticleCategoryActivity target;

  private View iamgeBackView;

  @UiThread
  public ArticleCategoryActivity_ViewBinding(ArticleCategoryActivity target) {
    // With no explicit root view, the window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleCategoryActivity_ViewBinding(ArticleCategoryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iamge_back, "field 'iamgeBack' and method 'onViewClicked'");
    target.iamgeBack = Utils.castView(view, R.id.iamge_back, "field 'iamgeBack'", ImageView.class);
    iamgeBackView = view;
    // The debouncing listener drops rapid repeat taps, so the screen cannot be finished twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stl_tabs, "field 'stlTabs'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleCategoryActivity target = this.target;
    // A second unbind call throws, because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iamgeBack = null;
    target.stlTabs = null;
    target.viewpager = null;

    // The view is kept in its own field so its listener can be removed here, after the target's
    // fields are already null.
    iamgeBackView.setOnClickListener(null);
    iamgeBackView = null;
  }
}
