/*
 * ButterKnife binding for the edit activity. The constructor finds each required view in the given
 * root, casts it into the activity's fields and gives the four clickable views their own click
 * listener objects. unbind clears those fields and listeners and may run only once.
 */
package com.velvenia.neets.module.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class EditDramaSheetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as cleared.
   */
  private EditDramaSheetActivity target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View leftView;

  private View rightView;

  private View imageView;

  private View linearView;

  @UiThread
  public EditDramaSheetActivity_ViewBinding(EditDramaSheetActivity target) {
    // With no root given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDramaSheetActivity_ViewBinding(final EditDramaSheetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once if the id is missing from the layout, so a layout change
    // shows up when the binding is made, not on first click.
    view = Utils.findRequiredView(source, R.id.public_heder_left, "field 'publicHederLeft' and method 'onViewClicked'");
    target.publicHederLeft = Utils.castView(view, R.id.public_heder_left, "field 'publicHederLeft'", LinearLayout.class);
    leftView = view;
    view.setOnClickListener(new EditDramaSheetBackClickListener(this,target));
    target.publicHeaderTitle = Utils.findRequiredViewAsType(source, R.id.public_header_title, "field 'publicHeaderTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_header_right, "field 'publicHeaderRight' and method 'onViewClicked'");
    target.publicHeaderRight = Utils.castView(view, R.id.public_header_right, "field 'publicHeaderRight'", Button.class);
    rightView = view;
    view.setOnClickListener(new EditDramaSheetSaveClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.drama_sheet_image, "field 'dramaSheetImage' and method 'onViewClicked'");
    target.dramaSheetImage = Utils.castView(view, R.id.drama_sheet_image, "field 'dramaSheetImage'", ImageView.class);
    imageView = view;
    view.setOnClickListener(new EditDramaSheetImageClickListener(this,target));
    target.editTextDramaName = Utils.findRequiredViewAsType(source, R.id.editText_drama_name, "field 'editTextDramaName'", EditText.class);
    target.editTextDescribe = Utils.findRequiredViewAsType(source, R.id.editText_describe, "field 'editTextDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_linearlayout, "field 'editLinearlayout' and method 'onViewClicked'");
    target.editLinearlayout = Utils.castView(view, R.id.edit_linearlayout, "field 'editLinearlayout'", LinearLayout.class);
    linearView = view;
    view.setOnClickListener(new EditDramaSheetEditLayoutClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    EditDramaSheetActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicHederLeft = null;
    target.publicHeaderTitle = null;
    target.publicHeaderRight = null;
    target.dramaSheetImage = null;
    target.editTextDramaName = null;
    target.editTextDescribe = null;
    target.editLinearlayout = null;

    // Detaching the listeners stops the views from holding on to the listener objects, which refer
    // to the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    imageView.setOnClickListener(null);
    imageView = null;
    linearView.setOnClickListener(null);
    linearView = null;
  }
}
