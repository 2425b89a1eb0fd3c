/*
 * Binds a ListSubViewHolder to five views of its row layout and clears them on unbind. Three field
 * names differ from their ids: title reads tv_drama_title, tvTotal reads tv_item and tvcreate
 * reads tv_creater, so renaming a layout id means editing this lookup, not the field.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SearchHolder$ListSubViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.ListSubViewHolder boundListSubHolder;

  @UiThread
  public SearchHolder$ListSubViewHolder_ViewBinding(SearchHolder.ListSubViewHolder holder,
      View source) {
    this.boundListSubHolder = holder;

    // Fills the holder's own itemView, which hides the base ViewHolder.itemView rather than
    // replacing it.
    holder.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", RelativeLayout.class);
    holder.drama_pic = Utils.findRequiredViewAsType(source, R.id.drama_pic, "field 'drama_pic'", ImageView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.tv_drama_title, "field 'title'", TextView.class);
    holder.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvTotal'", TextView.class);
    holder.tvcreate = Utils.findRequiredViewAsType(source, R.id.tv_creater, "field 'tvcreate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.ListSubViewHolder holder = this.boundListSubHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields so that a repeated unbind hits the check above.
    this.boundListSubHolder = null;

    holder.itemView = null;
    holder.drama_pic = null;
    holder.title = null;
    holder.tvTotal = null;
    holder.tvcreate = null;
  }
}
