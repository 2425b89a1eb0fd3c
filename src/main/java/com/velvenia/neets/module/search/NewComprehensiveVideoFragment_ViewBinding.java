/*
 * Binds the fragment's five annotated view fields to views in the inflated layout and clears them
 * again on unbind. ButterKnife.bind in initView returns this Unbinder, and onDestroyView calls it.
 */
package com.velvenia.neets.module.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class NewComprehensiveVideoFragment_ViewBinding implements Unbinder {
  private NewComprehensiveVideoFragment target;

  @UiThread
  public NewComprehensiveVideoFragment_ViewBinding(NewComprehensiveVideoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.Totalitem = Utils.findRequiredViewAsType(source, R.id.tv_total_item, "field 'Totalitem'", TextView.class);
    target.mLRecyclerView = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'mLRecyclerView'", LRecyclerView.class);
    target.publicView = Utils.findRequiredView(source, R.id.include_item, "field 'publicView'");
    target.nullmessage = Utils.findRequiredViewAsType(source, R.id.null_title, "field 'nullmessage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewComprehensiveVideoFragment target = this.target;
    // A second unbind throws, so it must run once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_num = null;
    target.Totalitem = null;
    target.mLRecyclerView = null;
    target.publicView = null;
    target.nullmessage = null;
  }
}
