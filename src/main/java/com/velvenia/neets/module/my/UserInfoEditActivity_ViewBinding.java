/*
 * The constructor finds each required view in the source view and stores it in the activity's
 * fields. It gives cancel, finish and clear debouncing listeners that forward to
 * target.onViewClicked, and keeps those three views. unbind nulls the activity's seven fields and
 * removes the three listeners. It may run only once, because a second call finds target already
 * null and throws.
 */
package com.velvenia.neets.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

/**
 * Binds the nickname/sign edit screen; cancel, finish and clear go to the one onViewClicked
 * handler.
 */
public class UserInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so null marks a binding that has already been
   * released.
   */
  private UserInfoEditActivity target;

  /**
   * The view is kept here so that unbind can detach its listener even after the activity's own
   * field has been nulled.
   */
  private View cancelBtnView;

  private View finishBtnView;

  private View clearBtnView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    // The window's decor view is the search root, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is missing from the layout, and
    // castView throws when the view is not the stated type.
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", TextView.class);
    cancelBtnView = view;
    // A debouncing listener drops a click that follows another before clicks are re-enabled on the
    // main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.finishBtn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finishBtn, "field 'finishBtn'", TextView.class);
    finishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userInfoEditText = Utils.findRequiredViewAsType(source, R.id.userInfoEditText, "field 'userInfoEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clearBtn, "field 'clearBtn' and method 'onViewClicked'");
    // clearBtn is a LinearLayout, not a TextView, and is cast as one.
    target.clearBtn = Utils.castView(view, R.id.clearBtn, "field 'clearBtn'", LinearLayout.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tipTextView, "field 'tipTextView'", TextView.class);
    target.tipImageView = Utils.findRequiredViewAsType(source, R.id.tipImageView, "field 'tipImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // Clearing twice is an error here, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancelBtn = null;
    target.titleTextView = null;
    target.finishBtn = null;
    target.userInfoEditText = null;
    target.clearBtn = null;
    target.tipTextView = null;
    target.tipImageView = null;

    // The anonymous listeners capture target, so removing them lets the views release the
    // activity.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
  }
}
