/*
 * ButterKnife Unbinder for CreateNewDramaActivity. The constructor finds the header's left and
 * right buttons, the title and the edit text under a root view, checks their types, and stores
 * them in the activity. It gives each button a listener built from this binding and the activity.
 * unbind nulls the fields and removes both listeners. The two button views are kept separately so
 * unbind can detach them.
 */
package com.velvenia.neets.module.inventory;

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

public class CreateNewDramaActivity_ViewBinding implements Unbinder {
  private CreateNewDramaActivity target;

  private View publicHederLeftView;

  private View publicHeaderRightView;

  @UiThread
  public CreateNewDramaActivity_ViewBinding(CreateNewDramaActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNewDramaActivity_ViewBinding(final CreateNewDramaActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name onViewClicked as the handler for both header buttons; a missing
    // id fails here with that text.
    view = Utils.findRequiredView(source, R.id.public_heder_left, "field 'publicHederLeft' and method 'onViewClicked'");
    target.publicHederLeft = Utils.castView(view, R.id.public_heder_left, "field 'publicHederLeft'", LinearLayout.class);
    publicHederLeftView = view;
    view.setOnClickListener(new CreateNewDramaBackClickListener(this, target));
    target.publicHeaderTitle = Utils.findRequiredViewAsType(source, R.id.public_header_title, "field 'publicHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_header_right, "field 'publicHeaderRight' and method 'onViewClicked'");
    target.publicHeaderRight = Utils.castView(view, R.id.public_header_right, "field 'publicHeaderRight'", Button.class);
    publicHeaderRightView = view;
    view.setOnClickListener(new CreateNewDramaSaveClickListener(this, target));
    target.dramaEditText = Utils.findRequiredViewAsType(source, R.id.drama_edit_text, "field 'dramaEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateNewDramaActivity target = this.target;
    // Clearing twice is an error; the first unbind nulls target, so the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicHederLeft = null;
    target.publicHeaderTitle = null;
    target.publicHeaderRight = null;
    target.dramaEditText = null;

    // Both click listeners are removed so the views no longer reach the binding or the activity.
    publicHederLeftView.setOnClickListener(null);
    publicHederLeftView = null;
    publicHeaderRightView.setOnClickListener(null);
    publicHeaderRightView = null;
  }
}
