/*
 * Binds the login screen's views to the activity and attaches click listeners to six views. It
 * removes them again on unbind. back and title are only looked up and cast. rightBtn, register and
 * login are stored on the activity and also kept here with a listener. wechatBtn, vistorName and
 * vistorIntro have no activity field and are kept only here. unbind must run once; it clears the
 * five activity fields and all six listeners.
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

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  /**
   * Six view fields, one per listener set below; unbind walks them in the same order.
   */
  private View viewRightBtn;

  private View viewRegister;

  private View viewLogin;

  private View viewWechatBtn;

  private View viewVistorName;

  private View viewVistorIntro;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // back gets no listener from this binding, unlike on the other login screens.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The rightBtn view gets the close listener; the listener class name, not the id, says what it
    // does.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightBtn' and method 'onViewClicked'");
    target.rightBtn = Utils.castView(view, R.id.right_btn, "field 'rightBtn'", ImageView.class);
    viewRightBtn = view;
    view.setOnClickListener(new NewLoginCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.register, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register, "field 'register'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new NewLoginRegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    view.setOnClickListener(new NewLoginSignInClickListener(this, target));
    // This description names only the method, since the activity has no field for this view. The
    // binding's field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.wechatBtn, "method 'onViewClicked'");
    viewWechatBtn = view;
    view.setOnClickListener(new NewLoginWechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.vistorName, "method 'onViewClicked'");
    viewVistorName = view;
    view.setOnClickListener(new NewLoginVisitorNameClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.vistorIntro, "method 'onViewClicked'");
    viewVistorIntro = view;
    view.setOnClickListener(new NewLoginVisitorIntroClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so callers must not unbind twice.
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five views with activity fields are cleared here. The three field-less views are
    // released through the binding's own fields below.
    target.back = null;
    target.title = null;
    target.rightBtn = null;
    target.register = null;
    target.login = null;

    viewRightBtn.setOnClickListener(null);
    viewRightBtn = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    // wechatBtn, vistorName and vistorIntro are detached like the others, even though the activity
    // never held them.
    viewWechatBtn.setOnClickListener(null);
    viewWechatBtn = null;
    viewVistorName.setOnClickListener(null);
    viewVistorName = null;
    viewVistorIntro.setOnClickListener(null);
    viewVistorIntro = null;
  }
}
