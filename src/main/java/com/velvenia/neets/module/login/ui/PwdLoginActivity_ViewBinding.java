/*
 * Binds the password screen's views into the activity's fields and wires up click handling. Each
 * required lookup throws if its view is missing or of the wrong type. The four clickable views are
 * kept in fields so unbind can remove their listeners, and each listener forwards to
 * onViewClicked, which switches on the view id. unbind works once: it drops the target, nulls the
 * activity's fields and detaches the listeners, and a second call throws IllegalStateException.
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

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  private View loginView;

  private View backView;

  private View smsLoginView;

  private View forgetPwdView;

  @UiThread
  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", InputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", InputEditText.class);
    target.pwdLayout = Utils.findRequiredViewAsType(source, R.id.pwd_layout, "field 'pwdLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new PwdLoginSignInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.forgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.forgetPwd, "field 'tvForgetPwd'", TextView.class);
    forgetPwdView = view;
    view.setOnClickListener(new PwdLoginForgetPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.smsLogin, "field 'smsLogin' and method 'onViewClicked'");
    target.smsLogin = Utils.castView(view, R.id.smsLogin, "field 'smsLogin'", TextView.class);
    smsLoginView = view;
    view.setOnClickListener(new PwdLoginSmsLoginClickListener(this, target));
    // The back view is only wired for clicks; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new PwdLoginBackClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PwdLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so a later unbind call fails
    // fast even if clearing stops partway.
    this.target = null;

    target.title = null;
    target.phoneEt = null;
    target.phoneLayout = null;
    target.pwdEt = null;
    target.pwdLayout = null;
    target.login = null;
    target.tvForgetPwd = null;
    target.smsLogin = null;

    loginView.setOnClickListener(null);
    loginView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
