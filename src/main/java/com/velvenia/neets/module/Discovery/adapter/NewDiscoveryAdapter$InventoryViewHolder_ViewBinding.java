/*
 * Wires an inventory row's views into its holder and releases them. The constructor resolves five
 * views from the row's root view and throws if any id is absent. unbind drops them, so the holder
 * keeps no reference to the views after the binding ends.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binding for InventoryViewHolder: an inventory's title, count line, close and more
 * controls and its series list.
 */
public class NewDiscoveryAdapter$InventoryViewHolder_ViewBinding implements Unbinder {
  private NewDiscoveryAdapter.InventoryViewHolder target;

  @UiThread
  public NewDiscoveryAdapter$InventoryViewHolder_ViewBinding(NewDiscoveryAdapter.InventoryViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvConentTotal = Utils.findRequiredViewAsType(source, R.id.tv_conent_total, "field 'tvConentTotal'", TextView.class);
    target.iamgeClose = Utils.findRequiredViewAsType(source, R.id.iamge_close, "field 'iamgeClose'", ImageView.class);
    // moreItem is bound as a LinearLayout, so the layout's more_item view must be one or a
    // subclass of it, or binding throws.
    target.moreItem = Utils.findRequiredViewAsType(source, R.id.more_item, "field 'moreItem'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoveryAdapter.InventoryViewHolder target = this.target;
    // A null target means unbind already ran, and a repeat call throws an IllegalStateException
    // rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvConentTotal = null;
    target.iamgeClose = null;
    target.moreItem = null;
    target.recyclerView = null;
  }
}
