/*
 * ButterKnife binding for ContactDeveloperActivity: the constructor finds three views in the
 * source, assigns them to the activity's fields and sets click listeners on back and copy, and
 * unbind undoes all of it.
 */
package com.velvenia.neets.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binds the contact-developer screen; back and copy go to onViewClicked through
 * ContactDeveloperClickListener.
 */
public class ContactDeveloperActivity_ViewBinding implements Unbinder {
  private ContactDeveloperActivity target;

  private View backView;

  private View copyView;

  @UiThread
  public ContactDeveloperActivity_ViewBinding(ContactDeveloperActivity target) {
    // When no source is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactDeveloperActivity_ViewBinding(final ContactDeveloperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is absent,
    // so a layout that lacks a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    // The view is kept so that unbind can remove its listener without looking the view up again.
    backView = view;
    view.setOnClickListener(new ContactDeveloperClickListener(this, target));
    target.qqGroupText = Utils.findRequiredViewAsType(source, R.id.tv_qq_group, "field 'qqGroupText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'copyText' and method 'onViewClicked'");
    target.copyText = Utils.castView(view, R.id.tv_copy, "field 'copyText'", TextView.class);
    copyView = view;
    view.setOnClickListener(new ContactDeveloperClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDeveloperActivity target = this.target;
    // This guards against a second unbind; because target is cleared first, any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.qqGroupText = null;
    target.copyText = null;

    backView.setOnClickListener(null);
    backView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
