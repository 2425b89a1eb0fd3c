package com.velvenia.neets.module.IM.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binds the title, the settings entry, the list and the back button; both clicks go to
 * onViewClicked.
 */
public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  private View imgBackView;

  private View tvMoreView;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Binds against the decor view, so the content view must already be set. Any required id that
    // is missing throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    // Kept so that unbind can take the click listener off again.
    tvMoreView = view;
    // Both clicks share one handler, and onViewClicked tells them apart by the view it is given.
    view.setOnClickListener(new ConversationViewClickListener(this, target));
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new ConversationViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind throws. The target is cleared first, so this binding cannot touch the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
    target.recyclerView = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
