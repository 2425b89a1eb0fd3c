/*
 * Connects an EntryViewHolder to eight views of its item layout, including a
 * HorizontalRecyclerView and several container layouts, and disconnects them again. The
 * constructor resolves every id against the source view and stores the typed result in the holder;
 * unbind nulls the binding's own reference first and then each holder field. A layout lacking any
 * of the eight ids, or holding one with a different view class, makes construction throw instead
 * of leaving a field null.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;

public class SearchHolder$EntryViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.EntryViewHolder boundEntryHolder;

  @UiThread
  public SearchHolder$EntryViewHolder_ViewBinding(SearchHolder.EntryViewHolder holder,
      View source) {
    this.boundEntryHolder = holder;

    holder.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    // The view under lrecyclerview_entry must be a HorizontalRecyclerView, so a plain RecyclerView
    // in the layout fails here.
    holder.lrecyclerview_entry = Utils.findRequiredViewAsType(source, R.id.lrecyclerview_entry, "field 'lrecyclerview_entry'", HorizontalRecyclerView.class);
    holder.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    holder.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    holder.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    holder.rl_second = Utils.findRequiredViewAsType(source, R.id.rl_second, "field 'rl_second'", RelativeLayout.class);
    holder.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    holder.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.EntryViewHolder holder = this.boundEntryHolder;
    // Reaching this means unbind already ran, since the constructor always sets the reference.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundEntryHolder = null;

    holder.iv_bg = null;
    holder.lrecyclerview_entry = null;
    holder.ll_more = null;
    holder.tv_title = null;
    holder.rl_top = null;
    holder.rl_second = null;
    holder.rl_bottom = null;
    holder.fl = null;
  }
}
