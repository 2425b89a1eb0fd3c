/*
 * Attaches the guess-you-like row's views to its holder and detaches them again. The constructor
 * resolves the change label, the inner list and the close icon from the row's root view, and
 * unbind nulls the same three fields. A view added to one method needs a matching line in the
 * other.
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
 * Binding for GussItemViewHolder: the guess-you-like list with its change and close
 * controls.
 */
public class NewDiscoveryAdapter$GussItemViewHolder_ViewBinding implements Unbinder {
  private NewDiscoveryAdapter.GussItemViewHolder target;

  @UiThread
  public NewDiscoveryAdapter$GussItemViewHolder_ViewBinding(NewDiscoveryAdapter.GussItemViewHolder target, View source) {
    this.target = target;

    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iamgeClose = Utils.findRequiredViewAsType(source, R.id.iamge_close, "field 'iamgeClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoveryAdapter.GussItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared first, so a second unbind hits the null check above and throws
    // instead of touching the holder again.
    this.target = null;

    target.tvChange = null;
    target.recyclerView = null;
    target.iamgeClose = null;
  }
}
