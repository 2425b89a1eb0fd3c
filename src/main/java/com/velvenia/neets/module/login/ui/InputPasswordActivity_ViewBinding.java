/*
 * Binds the password-entry screen's views to the activity's fields and attaches click listeners to
 * back, pass and complete. It clears them all on unbind. The constructor finds each id under the
 * source view, casts it to the field's type and stores it on the target. For the three clickable
 * views it also keeps the view here and sets a listener built from this binding and the activity.
 * A second unbind throws IllegalStateException.
 */
package com.velvenia.neets.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.widget.InputEditText;

public class InputPasswordActivity_ViewBinding implements Unbinder {
  private InputPasswordActivity target;

  /**
   * Holds the clickable views apart from the target's fields, so unbind can reach them after the
   * fields are nulled.
   */
  private View viewBack;

  private View viewPass;

  private View viewComplete;

  @UiThread
  public InputPasswordActivity_ViewBinding(InputPasswordActivity target) {
    // Lookups start at the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputPasswordActivity_ViewBinding(final InputPasswordActivity target, View source) {
    this.target = target;

    View view;
    // If this or any lookup below fails, the constructor throws and leaves the earlier fields
    // already set on the target.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new InputPasswordBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, R.id.pass, "field 'pass'", TextView.class);
    viewPass = view;
    view.setOnClickListener(new InputPasswordPassClickListener(this, target));
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", InputEditText.class);
    target.passwordLayout = Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordLayout'", TextInputLayout.class);
    // complete is bound last, after passwordEt and passwordLayout. Its listener is in place as
    // soon as this line runs.
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    viewComplete = view;
    view.setOnClickListener(new InputPasswordCompleteClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    InputPasswordActivity target = this.target;
    // this.target is cleared first, so a second call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.back = null;
    target.pass = null;
    target.passwordEt = null;
    target.passwordLayout = null;
    target.complete = null;

    // Each listener is detached and then its view dropped, so no view keeps a path to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
