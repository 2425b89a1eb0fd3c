/*
 * Binds a ListViewHolder to a HorizontalRecyclerView plus the ll_more and rl_bottom containers,
 * and nulls them again on unbind. The EntryViewHolder binding looks up the same ll_more and
 * rl_bottom ids, so each holder's layout has to define both.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.detail.widget.HorizontalRecyclerView;

public class SearchHolder$ListViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.ListViewHolder boundListHolder;

  @UiThread
  public SearchHolder$ListViewHolder_ViewBinding(SearchHolder.ListViewHolder holder, View source) {
    this.boundListHolder = holder;

    holder.lrecyclerview_list = Utils.findRequiredViewAsType(source, R.id.lrecyclerview_list, "field 'lrecyclerview_list'", HorizontalRecyclerView.class);
    holder.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    holder.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.ListViewHolder holder = this.boundListHolder;
    if (holder == null) {
      // A second unbind on one binding ends here, with the holder fields already null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundListHolder = null;

    holder.lrecyclerview_list = null;
    holder.ll_more = null;
    holder.rl_bottom = null;
  }
}
