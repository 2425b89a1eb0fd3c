/*
 * Butter Knife binding that finds the share-reason screen's views under a root view, assigns them
 * to the activity's fields, and wires both header views to the activity's onViewClicked through
 * debounced listeners. unbind undoes this once, clearing fields and listeners; a second call
 * throws because target is already null.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class DramaShareResonActivity_ViewBinding implements Unbinder {
  private DramaShareResonActivity target;

  private View viewHeaderLeft;

  private View viewHeaderRight;

  @UiThread
  public DramaShareResonActivity_ViewBinding(DramaShareResonActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DramaShareResonActivity_ViewBinding(final DramaShareResonActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.public_heder_left, "field 'publicHederLeft' and method 'onViewClicked'");
    target.publicHederLeft = Utils.castView(view, R.id.public_heder_left, "field 'publicHederLeft'", LinearLayout.class);
    // The raw views are kept so unbind can detach their click listeners.
    viewHeaderLeft = view;
    view.setOnClickListener(new HeaderLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.public_header_right, "field 'publicHeaderRight' and method 'onViewClicked'");
    target.publicHeaderRight = Utils.castView(view, R.id.public_header_right, "field 'publicHeaderRight'", Button.class);
    viewHeaderRight = view;
    view.setOnClickListener(new HeaderRightClickListener(this, target));
    target.editReson = Utils.findRequiredViewAsType(source, R.id.edit_reson, "field 'editReson'", EditText.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DramaShareResonActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicHederLeft = null;
    target.publicHeaderRight = null;
    target.editReson = null;
    target.tvDescribe = null;

    viewHeaderLeft.setOnClickListener(null);
    viewHeaderLeft = null;
    viewHeaderRight.setOnClickListener(null);
    viewHeaderRight = null;
  }
}
