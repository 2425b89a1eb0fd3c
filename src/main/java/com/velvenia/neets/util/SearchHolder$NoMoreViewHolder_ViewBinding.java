/*
 * Binds a NoMoreViewHolder to the rl_nodata container and its tv_nodata text, and nulls both on
 * unbind. Unbinding needs a prior construction and may happen only once; a repeat throws
 * IllegalStateException because the first call clears the stored holder reference.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SearchHolder$NoMoreViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.NoMoreViewHolder boundNoMoreHolder;

  @UiThread
  public SearchHolder$NoMoreViewHolder_ViewBinding(SearchHolder.NoMoreViewHolder holder,
      View source) {
    // Held so that unbind can reach the same holder later.
    this.boundNoMoreHolder = holder;

    holder.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    holder.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.NoMoreViewHolder holder = this.boundNoMoreHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.boundNoMoreHolder = null;

    holder.rl_nodata = null;
    holder.tv_nodata = null;
  }
}
