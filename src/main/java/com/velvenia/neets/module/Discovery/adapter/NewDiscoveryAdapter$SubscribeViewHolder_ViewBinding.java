/*
 * Binds the subscription row's inner list, update tag and all-subscriptions row to its holder.
 * Each view is found by id in the row's root view, and unbind releases them. The constructor is
 * marked for the UI thread, and unbind may run only once.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binding for SubscribeViewHolder: the subscription list, its update tag and the
 * row that opens all subscriptions.
 */
public class NewDiscoveryAdapter$SubscribeViewHolder_ViewBinding implements Unbinder {
  private NewDiscoveryAdapter.SubscribeViewHolder target;

  @UiThread
  public NewDiscoveryAdapter$SubscribeViewHolder_ViewBinding(NewDiscoveryAdapter.SubscribeViewHolder target, View source) {
    this.target = target;

    // The id recyclerView is also bound by the guess-you-like and inventory rows. Each binding
    // searches only its own row's root view, so the lookups do not collide.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.referTag = Utils.findRequiredViewAsType(source, R.id.refer_tag, "field 'referTag'", TextView.class);
    target.intentLayout = Utils.findRequiredViewAsType(source, R.id.intent_layout, "field 'intentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoveryAdapter.SubscribeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.referTag = null;
    target.intentLayout = null;
  }
}
