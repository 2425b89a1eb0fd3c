/*
 * Wires the bind-phone screen's views into the activity's fields and attaches click listeners, and
 * undoes both on unbind. The constructor looks up each view by id under the source view, casts it
 * to the field's type and stores it on the target. For back, next and pass it also keeps the view
 * in a field of its own and sets a listener built from this binding and the activity. unbind may
 * run only once: it clears the target's fields and the listeners, and a second call throws.
 */
package com.velvenia.neets.module.login.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.widget.InputEditText;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here is how a repeated unbind is detected.
   */
  private BindPhoneActivity target;

  /**
   * Kept apart from target.back so unbind can still reach the view to detach its listener after
   * the target's field is cleared.
   */
  private View viewBack;

  private View viewNext;

  private View viewPass;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing, and castView throws
    // when the view has another type. Every id bound here must therefore exist in the layout with
    // the expected class.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new BindPhoneBackClickListener(this, target));
    // Views without a click handler are found and cast in one step and get no binding field of
    // their own.
    target.layoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layoutLogin'", RelativeLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new BindPhoneNextClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.pass, "field 'pass' and method 'onViewClicked'");
    target.pass = Utils.castView(view, R.id.pass, "field 'pass'", TextView.class);
    viewPass = view;
    view.setOnClickListener(new BindPhonePassClickListener(this, target));
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", InputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else is cleared, so a second unbind hits the check above even if it
    // comes while clearing is still under way.
    this.target = null;

    target.back = null;
    target.layoutLogin = null;
    target.linearLayout = null;
    target.next = null;
    target.pass = null;
    target.phoneEt = null;
    target.phoneLayout = null;
    target.title = null;
    target.tvHint = null;

    // Removing the listener drops the view's reference to the listener and, through it, to the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewPass.setOnClickListener(null);
    viewPass = null;
  }
}
