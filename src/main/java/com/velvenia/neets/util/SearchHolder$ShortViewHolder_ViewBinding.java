/*
 * Binds a ShortViewHolder to an LRecyclerView and the rl_bottom container, and nulls both on
 * unbind.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class SearchHolder$ShortViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.ShortViewHolder boundShortHolder;

  @UiThread
  public SearchHolder$ShortViewHolder_ViewBinding(SearchHolder.ShortViewHolder holder, View source) {
    this.boundShortHolder = holder;

    // The recyclerView id must hold an LRecyclerView here, while the WebDataViewHolder binding
    // accepts a plain RecyclerView under the same id; the class check at bind time enforces
    // whichever type the holder declares.
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    holder.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.ShortViewHolder holder = this.boundShortHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any second unbind throw.
    this.boundShortHolder = null;

    holder.mRecyclerView = null;
    holder.rl_bottom = null;
  }
}
