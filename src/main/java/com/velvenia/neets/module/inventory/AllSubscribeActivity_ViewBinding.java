/*
 * Binds AllSubscribeActivity's back area, title, list and scroll-to-top button by id, and wires
 * click listeners on the back area and the button. The two clickable views are kept here so unbind
 * can detach their listeners. unbind clears every bound field and may run only once.
 */
package com.velvenia.neets.module.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class AllSubscribeActivity_ViewBinding implements Unbinder {
  private AllSubscribeActivity target;

  private View imageBackView;

  private View btnToTopView;

  @UiThread
  public AllSubscribeActivity_ViewBinding(AllSubscribeActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllSubscribeActivity_ViewBinding(final AllSubscribeActivity target, View source) {
    this.target = target;

    View view;
    // A missing required view makes binding throw at once, naming the field and the method that
    // need it.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", LinearLayout.class);
    imageBackView = view;
    view.setOnClickListener(new AllSubscribeBackClickListener(this, target));
    target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
    target.allSubscribeRecycler = Utils.findRequiredViewAsType(source, R.id.all_subscribe_recycler, "field 'allSubscribeRecycler'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_to_top, "field 'btnToTop' and method 'onViewClicked'");
    target.btnToTop = Utils.castView(view, R.id.btn_to_top, "field 'btnToTop'", ImageView.class);
    btnToTopView = view;
    view.setOnClickListener(new AllSubscribeToTopClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSubscribeActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.detailTitle = null;
    target.allSubscribeRecycler = null;
    target.btnToTop = null;

    imageBackView.setOnClickListener(null);
    imageBackView = null;
    btnToTopView.setOnClickListener(null);
    btnToTopView = null;
  }
}
