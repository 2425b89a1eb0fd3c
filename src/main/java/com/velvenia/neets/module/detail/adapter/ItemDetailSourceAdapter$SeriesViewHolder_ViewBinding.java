/*
 * Fills a SeriesViewHolder's view fields from its item layout and clears them again. The
 * constructor finds the forward button, the horizontal episode list and the series text by id
 * inside source. Unbind drops the holder reference before nulling those fields, so calling it
 * twice throws.
 */
package com.velvenia.neets.module.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class ItemDetailSourceAdapter$SeriesViewHolder_ViewBinding implements Unbinder {
  private ItemDetailSourceAdapter.SeriesViewHolder target;

  @UiThread
  public ItemDetailSourceAdapter$SeriesViewHolder_ViewBinding(
      ItemDetailSourceAdapter.SeriesViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view found has another class; the quoted field
    // name is only used in that error message.
    target.forWord = Utils.findRequiredViewAsType(source, R.id.image_forward, "field 'forWord'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series_content, "field 'tvSeries'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailSourceAdapter.SeriesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forWord = null;
    target.recyclerView = null;
    target.tvSeries = null;
  }
}
