/*
 * Does for WebSourceViewHolder what the source row binding does: it looks up the link title, link
 * text and more button in the shared source row layout and nulls them on unbind.
 */
package com.velvenia.neets.module.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class ItemDetailSourceAdapter$WebSourceViewHolder_ViewBinding implements Unbinder {
  private ItemDetailSourceAdapter.WebSourceViewHolder target;

  @UiThread
  public ItemDetailSourceAdapter$WebSourceViewHolder_ViewBinding(
      ItemDetailSourceAdapter.WebSourceViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the row lacks the id or holds a
    // different view class, so a layout change shows up as soon as the holder is created.
    target.linkeName = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'linkeName'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailSourceAdapter.WebSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkeName = null;
    target.link = null;
    target.more = null;
  }
}
