/*
 * Binds a WebDataViewHolder to a RecyclerView and the number TextView, and nulls both on unbind.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SearchHolder$WebDataViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.WebDataViewHolder boundWebDataHolder;

  @UiThread
  public SearchHolder$WebDataViewHolder_ViewBinding(SearchHolder.WebDataViewHolder holder,
      View source) {
    this.boundWebDataHolder = holder;

    // Any RecyclerView, including a subclass, passes the class check for recyclerView.
    holder.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvNumber is read from the id number, not from an id that matches the field name.
    holder.tvNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.WebDataViewHolder holder = this.boundWebDataHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind throws at the check above.
    this.boundWebDataHolder = null;

    holder.recyclerView = null;
    holder.tvNumber = null;
  }
}
