/*
 * Binds DiscoveryFragment's view fields from the inflated layout and attaches debounced click
 * listeners that call onViewClicked for the footprint icon and the search bar. Each lookup uses
 * ButterKnife's required-view helpers, which throw with the quoted field description if the id is
 * missing or has the wrong type. unbind clears the fragment's fields and removes both listeners.
 */
package com.velvenia.neets.module.Discovery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View imageFootView;

  private View editSearchView;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    target.top_bar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'top_bar'", RelativeLayout.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_foot, "field 'imageFoot' and method 'onViewClicked'");
    target.imageFoot = Utils.castView(view, R.id.image_foot, "field 'imageFoot'", ImageView.class);
    // The view is kept so unbind can detach its listener later.
    imageFootView = view;
    view.setOnClickListener(new ImageFootClickListener(this, target));
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.discoveryRecycleView = Utils.findRequiredViewAsType(source, R.id.discovery_recycleView, "field 'discoveryRecycleView'", LRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'onViewClicked'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", LinearLayout.class);
    editSearchView = view;
    view.setOnClickListener(new EditSearchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A binding can be cleared only once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind call fails the check above.
    this.target = null;

    target.top_bar = null;
    target.iv_search = null;
    target.imageFoot = null;
    target.tv_title = null;
    target.discoveryRecycleView = null;
    target.editSearch = null;

    // The listeners hold the fragment, so detaching them keeps the views from referencing it after
    // unbind.
    imageFootView.setOnClickListener(null);
    imageFootView = null;
    editSearchView.setOnClickListener(null);
    editSearchView = null;
  }
}
