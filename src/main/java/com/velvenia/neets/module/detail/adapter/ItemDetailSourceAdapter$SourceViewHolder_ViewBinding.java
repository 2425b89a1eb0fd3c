/*
 * Fills a SourceViewHolder's fields for the link title, the link text and the more button by id
 * from its inflated row, and empties them in unbind. The ids match the web source binding because
 * both holders inflate the same row layout.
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

public class ItemDetailSourceAdapter$SourceViewHolder_ViewBinding implements Unbinder {
  private ItemDetailSourceAdapter.SourceViewHolder target;

  @UiThread
  public ItemDetailSourceAdapter$SourceViewHolder_ViewBinding(
      ItemDetailSourceAdapter.SourceViewHolder target, View source) {
    this.target = target;

    target.linkeName = Utils.findRequiredViewAsType(source, R.id.link_name, "field 'linkeName'", TextView.class);
    target.link = Utils.findRequiredViewAsType(source, R.id.link, "field 'link'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemDetailSourceAdapter.SourceViewHolder target = this.target;
    // A cleared target marks this binding as used up, so a second unbind throws rather than
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linkeName = null;
    target.link = null;
    target.more = null;
  }
}
