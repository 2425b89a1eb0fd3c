/*
 * Binds UnitePhoneActivity's annotated fields to views found by id. It wires the back, reset and
 * unite views to debounced listeners that call onViewClicked. Views are found under the window's
 * decor view unless a source view is given, and unbind clears every field and listener it set.
 */
package com.velvenia.neets.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class UnitePhoneActivity_ViewBinding implements Unbinder {
  private UnitePhoneActivity target;

  private View backView;
  private View resetPhoneView;
  private View unitePhoneView;

  @UiThread
  public UnitePhoneActivity_ViewBinding(UnitePhoneActivity target) {
    // The decor view holds the layout only after setContentView, so this constructor must run
    // after the content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitePhoneActivity_ViewBinding(final UnitePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, using this description in its message, so a
    // layout missing any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // Each clickable view is kept in its own field because view is reused below, and unbind needs
    // those views to remove their listeners.
    backView = view;
    view.setOnClickListener(new UnitePhoneBackClickListener(this, target));
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_phone, "field 'resetPhone' and method 'onViewClicked'");
    target.resetPhone = Utils.castView(view, R.id.reset_phone, "field 'resetPhone'", TextView.class);
    resetPhoneView = view;
    view.setOnClickListener(new UnitePhoneResetClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.unite_phone, "field 'unitePhone' and method 'onViewClicked'");
    target.unitePhone = Utils.castView(view, R.id.unite_phone, "field 'unitePhone'", TextView.class);
    unitePhoneView = view;
    view.setOnClickListener(new UnitePhoneConfirmClickListener(this, target));
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitePhoneActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvPhoneNumber = null;
    target.resetPhone = null;
    target.unitePhone = null;
    target.tvHint = null;
    target.title = null;

    // Removing the listeners drops their references to this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    resetPhoneView.setOnClickListener(null);
    resetPhoneView = null;
    unitePhoneView.setOnClickListener(null);
    unitePhoneView = null;
  }
}
