/*
 * Binds a WebNewDataViewHolder to an LRecyclerView and the rl_top and rl_bottom containers, and
 * clears the three fields on unbind.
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

public class SearchHolder$WebNewDataViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.WebNewDataViewHolder boundWebNewDataHolder;

  @UiThread
  public SearchHolder$WebNewDataViewHolder_ViewBinding(SearchHolder.WebNewDataViewHolder holder,
      View source) {
    this.boundWebNewDataHolder = holder;

    // Requires an LRecyclerView under the recyclerView id; a plain RecyclerView there makes
    // construction throw.
    holder.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LRecyclerView.class);
    // rl_top and rl_bottom are the same ids that the EntryViewHolder binding reads.
    holder.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    holder.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.WebNewDataViewHolder holder = this.boundWebNewDataHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first is what lets the check above catch a second unbind.
    this.boundWebNewDataHolder = null;

    holder.mRecyclerView = null;
    holder.rl_top = null;
    holder.rl_bottom = null;
  }
}
