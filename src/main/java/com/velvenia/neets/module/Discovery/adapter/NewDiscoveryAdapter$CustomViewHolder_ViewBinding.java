/*
 * Binds and releases the views of one custom-module row of the discovery list. The constructor
 * looks up each view by id in the row's root view and stores it in a holder field, and unbind
 * clears those fields again; it may run only once per binding.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binding for CustomViewHolder: a module's title, description, grid and close
 * control.
 */
public class NewDiscoveryAdapter$CustomViewHolder_ViewBinding implements Unbinder {
  private NewDiscoveryAdapter.CustomViewHolder target;

  @UiThread
  public NewDiscoveryAdapter$CustomViewHolder_ViewBinding(NewDiscoveryAdapter.CustomViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view found has
    // another type, and the quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iamgeClose = Utils.findRequiredViewAsType(source, R.id.iamge_close, "field 'iamgeClose'", ImageView.class);
    target.recomentList = Utils.findRequiredViewAsType(source, R.id.recoment_list, "field 'recomentList'", RecyclerView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoveryAdapter.CustomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iamgeClose = null;
    target.recomentList = null;
    target.tvDescribe = null;
  }
}
