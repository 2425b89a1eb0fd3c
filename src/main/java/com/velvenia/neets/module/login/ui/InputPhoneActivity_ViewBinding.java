/*
 * Connects InputPhoneActivity to its layout. The constructor finds the title, phone input, phone
 * layout, next and pwdLogin views by id and stores them in the activity's fields. It also attaches
 * click listeners to next, pwdLogin and back, and keeps those three views. unbind reverses all of
 * this, clearing the fields and the listeners.
 */
package com.velvenia.neets.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.widget.InputEditText;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  private View viewNext;

  private View viewPwdLogin;

  private View viewBack;

  @UiThread
  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", InputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    // The view is looked up once and used both for the field cast and for the listener. The quoted
    // text names the field and handler in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new InputPhoneNextClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.pwdLogin, "field 'pwdLogin' and method 'onViewClicked'");
    target.pwdLogin = Utils.castView(view, R.id.pwdLogin, "field 'pwdLogin'", TextView.class);
    viewPwdLogin = view;
    view.setOnClickListener(new InputPhonePwdLoginClickListener(this,target));
    // back has no field in the activity, so only the view is kept, to detach its listener in
    // unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new InputPhoneBackClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPhoneActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneEt = null;
    target.phoneLayout = null;
    target.next = null;
    target.pwdLogin = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPwdLogin.setOnClickListener(null);
    viewPwdLogin = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
