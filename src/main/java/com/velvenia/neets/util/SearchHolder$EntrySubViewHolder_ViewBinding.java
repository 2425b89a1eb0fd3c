/*
 * Wires an EntrySubViewHolder to the views of one inflated item layout and later releases them.
 * The constructor looks up seven required views by resource id, checks each one's class, and
 * stores them in the holder's public fields; unbind clears the same fields. Construction must come
 * first, and unbind may run only once, because the stored holder reference also serves as the
 * bound/unbound flag.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class SearchHolder$EntrySubViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign of a second call.
   */
  private SearchHolder.EntrySubViewHolder boundEntrySubHolder;

  @UiThread
  public SearchHolder$EntrySubViewHolder_ViewBinding(SearchHolder.EntrySubViewHolder holder,
      View source) {
    this.boundEntrySubHolder = holder;

    // Writes the holder's own itemView field, which hides RecyclerView.ViewHolder.itemView; the
    // base field still holds the root view given to the ViewHolder constructor.
    holder.itemView = Utils.findRequiredViewAsType(source, R.id.item_view, "field 'itemView'", RelativeLayout.class);
    holder.videoimage = Utils.findRequiredViewAsType(source, R.id.videoLogoImageView, "field 'videoimage'", RoundedImageView.class);
    holder.videoname = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'videoname'", TextView.class);
    holder.videopubinfo = Utils.findRequiredViewAsType(source, R.id.pubInfoTextView, "field 'videopubinfo'", TextView.class);
    holder.videosubscribeNum = Utils.findRequiredViewAsType(source, R.id.subscribeNumTextView, "field 'videosubscribeNum'", TextView.class);
    holder.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    holder.ll_hot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'll_hot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.EntrySubViewHolder holder = this.boundEntrySubHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundEntrySubHolder = null;

    holder.itemView = null;
    holder.videoimage = null;
    holder.videoname = null;
    holder.videopubinfo = null;
    holder.videosubscribeNum = null;
    holder.tv_type = null;
    holder.ll_hot = null;
  }
}
