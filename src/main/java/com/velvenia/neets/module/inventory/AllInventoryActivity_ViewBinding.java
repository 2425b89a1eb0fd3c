/*
 * Binds AllInventoryActivity's views by id and wires click listeners on the back area and the
 * create button. The constructor finds each required view under the root, checks its type and
 * stores it in the activity's field. The two clickable views are also kept here so unbind can
 * detach their listeners. unbind clears every bound field and may run only once per binding.
 */
package com.velvenia.neets.module.inventory;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class AllInventoryActivity_ViewBinding implements Unbinder {
  private AllInventoryActivity target;

  private View publicHederLeftView;

  private View tvCreateSheetView;

  @UiThread
  public AllInventoryActivity_ViewBinding(AllInventoryActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllInventoryActivity_ViewBinding(final AllInventoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, so a layout lacking any of these views fails
    // at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.public_heder_left, "field 'publicHederLeft' and method 'onViewClicked'");
    target.publicHederLeft = Utils.castView(view, R.id.public_heder_left, "field 'publicHederLeft'", LinearLayout.class);
    publicHederLeftView = view;
    view.setOnClickListener(new AllInventoryBackClickListener(this, target));
    target.publicHeaderTitle = Utils.findRequiredViewAsType(source, R.id.public_header_title, "field 'publicHeaderTitle'", TextView.class);
    target.publicHeaderRight = Utils.findRequiredViewAsType(source, R.id.public_header_right, "field 'publicHeaderRight'", Button.class);
    target.itemTotal = Utils.findRequiredViewAsType(source, R.id.item_total, "field 'itemTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_sheet, "field 'tvCreateSheet' and method 'onViewClicked'");
    target.tvCreateSheet = Utils.castView(view, R.id.tv_create_sheet, "field 'tvCreateSheet'", TextView.class);
    tvCreateSheetView = view;
    view.setOnClickListener(new AllInventoryCreateSheetClickListener(this, target));
    target.listDramaSheetView = Utils.findRequiredViewAsType(source, R.id.list_drama_sheet_view, "field 'listDramaSheetView'", LRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllInventoryActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicHederLeft = null;
    target.publicHeaderTitle = null;
    target.publicHeaderRight = null;
    target.itemTotal = null;
    target.tvCreateSheet = null;
    target.listDramaSheetView = null;

    // The listeners were built with this binding and the activity, so removing them lets both be
    // released along with the views.
    publicHederLeftView.setOnClickListener(null);
    publicHederLeftView = null;
    tvCreateSheetView.setOnClickListener(null);
    tvCreateSheetView = null;
  }
}
