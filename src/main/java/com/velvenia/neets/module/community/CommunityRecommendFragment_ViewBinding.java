/*
 * ButterKnife binding that looks up the required list view by id and assigns it to the fragment's
 * recyclerView field. unbind clears that field and the target, so a second unbind call throws
 * IllegalStateException.
 */
package com.velvenia.neets.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class CommunityRecommendFragment_ViewBinding implements Unbinder {
  private CommunityRecommendFragment target;

  @UiThread
  public CommunityRecommendFragment_ViewBinding(CommunityRecommendFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
