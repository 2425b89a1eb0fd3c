/*
 * ButterKnife binding for MoreTopicActivity. The constructor sets the activity's list and title
 * fields from the layout and gives the back button a MoreTopicClickListener. unbind clears all of
 * these, and a second call throws.
 */
package com.velvenia.neets.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class MoreTopicActivity_ViewBinding implements Unbinder {
  private MoreTopicActivity target;

  private View backView;

  @UiThread
  public MoreTopicActivity_ViewBinding(MoreTopicActivity target) {
    // Lookups start from the window's decor view, which holds the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTopicActivity_ViewBinding(MoreTopicActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws IllegalStateException at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", LRecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    // The listener gets both this binding and the activity.
    view.setOnClickListener(new MoreTopicClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
