/*
 * Binds InputSmsCodeActivity's back, title, phone number, security-code and reload views by id
 * into the activity's fields. It puts click listeners on back and reload_time and keeps those two
 * views, so unbind can remove the listeners and null every field.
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
import com.velvenia.neets.widget.CustomView.SecurityCodeView;

public class InputSmsCodeActivity_ViewBinding implements Unbinder {
  private InputSmsCodeActivity target;

  private View viewBack;

  private View viewReloadTime;

  @UiThread
  public InputSmsCodeActivity_ViewBinding(InputSmsCodeActivity target) {
    // Searches from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputSmsCodeActivity_ViewBinding(final InputSmsCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new InputSmsCodeBackClickListener(this,target));
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.editSecurityCode = Utils.findRequiredViewAsType(source, R.id.edit_security_code, "field 'editSecurityCode'", SecurityCodeView.class);
    // The reload_time view is stored in the field tvReload, so the field name and the id differ.
    // The error text names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.reload_time, "field 'tvReload' and method 'onViewClicked'");
    target.tvReload = Utils.castView(view, R.id.reload_time, "field 'tvReload'", TextView.class);
    viewReloadTime = view;
    view.setOnClickListener(new InputSmsCodeReloadClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InputSmsCodeActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tvPhoneNumber = null;
    target.editSecurityCode = null;
    target.tvReload = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewReloadTime.setOnClickListener(null);
    viewReloadTime = null;
  }
}
