/*
 * ButterKnife binding for the fragment. The constructor finds R.id.mRecyclerView in the source
 * view and assigns it, and the lookup throws if the view is missing or not an LRecyclerView.
 * unbind clears the field and the stored target, so a second call throws IllegalStateException.
 */
package com.velvenia.neets.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class CommunityMXRFragment_ViewBinding implements Unbinder {
  private CommunityMXRFragment target;

  @UiThread
  public CommunityMXRFragment_ViewBinding(CommunityMXRFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityMXRFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
