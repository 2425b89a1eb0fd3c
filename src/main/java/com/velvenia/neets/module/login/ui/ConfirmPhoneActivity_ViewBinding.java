/*
 * Binds the confirm-phone screen's views to the activity's fields and sets click listeners on back
 * and next. It drops all of these again on unbind. The constructor finds each id under the source
 * view, casts it and assigns it to the target. The two clickable views are also kept here so their
 * listeners can be removed later. unbind must be called at most once; a second call throws
 * IllegalStateException.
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

public class ConfirmPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  private ConfirmPhoneActivity target;

  private View viewBack;

  private View viewNext;

  @UiThread
  public ConfirmPhoneActivity_ViewBinding(ConfirmPhoneActivity target) {
    // Uses the decor view as the search root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPhoneActivity_ViewBinding(final ConfirmPhoneActivity target, View source) {
    this.target = target;

    View view;
    // If R.id.back is missing or is not an ImageView, the lookup throws with the quoted
    // description, so the layout must keep this id and type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new ConfirmPhoneBackClickListener(this, target));
    // title, tvPhoneNumber, phoneEt and phoneLayout have no listener, so they are only looked up
    // and cast.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new ConfirmPhoneNextClickListener(this, target));
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", InputEditText.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmPhoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise set fields on an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.next = null;
    target.tvPhoneNumber = null;
    target.phoneEt = null;
    target.phoneLayout = null;

    // The listener references both this binding and the activity, so it is detached before the
    // view reference is dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
