/*
 * ButterKnife view binding for the attention topic fragment. The constructor finds the required
 * LRecyclerView by id and assigns it to the fragment, and unbind clears it. unbind may run only
 * once, and a second call throws.
 */
package com.velvenia.neets.module.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class Personal_AttentionTopicFragment_ViewBinding implements Unbinder {
  private Personal_AttentionTopicFragment target;

  @UiThread
  public Personal_AttentionTopicFragment_ViewBinding(Personal_AttentionTopicFragment target,
      View source) {
    this.target = target;

    // ButterKnife throws if no view has this id or the view is not an LRecyclerView.
    target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lRecyclerView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Personal_AttentionTopicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view is nulled, so a repeat unbind fails the check above.
    this.target = null;

    target.lRecyclerView = null;
  }
}
