/*
 * Binds PrivacySetActivity's fields to views in its layout and removes those bindings again on
 * unbind. The constructor finds each view by id under a root view and casts it into the target's
 * field. Clicks on the back button and on the four permission rows all go to target.onViewClicked,
 * which must tell them apart by view id. The clickable views are also kept here so unbind can
 * detach their listeners, and unbind may run only once.
 */
package com.velvenia.neets.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class PrivacySetActivity_ViewBinding implements Unbinder {
  private PrivacySetActivity target;

  /**
   * These clickable views are kept only so unbind() can remove their listeners. The target's own
   * fields are cleared separately.
   */
  private View backView;

  private View permissionPhoneView;

  private View permissionFileView;

  private View permissionCreamaView;

  private View permissionLocationView;

  @UiThread
  public PrivacySetActivity_ViewBinding(PrivacySetActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacySetActivity_ViewBinding(final PrivacySetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and castView throws when the
    // view is not an ImageView. A layout change therefore fails here at bind time, not later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // After one click is handled, further clicks on bound views are ignored until a re-enable
    // message posted to the main thread runs, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_phone, "field 'permissionPhone' and method 'onViewClicked'");
    target.permissionPhone = Utils.castView(view, R.id.permission_phone, "field 'permissionPhone'", RelativeLayout.class);
    permissionPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_file, "field 'permissionFile' and method 'onViewClicked'");
    target.permissionFile = Utils.castView(view, R.id.permission_file, "field 'permissionFile'", RelativeLayout.class);
    permissionFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_creama, "field 'permissionCreama' and method 'onViewClicked'");
    target.permissionCreama = Utils.castView(view, R.id.permission_creama, "field 'permissionCreama'", RelativeLayout.class);
    permissionCreamaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permission_location, "field 'permissionLocation' and method 'onViewClicked'");
    target.permissionLocation = Utils.castView(view, R.id.permission_location, "field 'permissionLocation'", RelativeLayout.class);
    permissionLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four permission status labels are bound by type but get no click handler.
    target.tvPhonePermission = Utils.findRequiredViewAsType(source, R.id.tv_phone_permission, "field 'tvPhonePermission'", TextView.class);
    target.tvFilePermission = Utils.findRequiredViewAsType(source, R.id.tv_file_permission, "field 'tvFilePermission'", TextView.class);
    target.tvCreamaPermission = Utils.findRequiredViewAsType(source, R.id.tv_creama_permission, "field 'tvCreamaPermission'", TextView.class);
    target.tvLocationPermission = Utils.findRequiredViewAsType(source, R.id.tv_location_permission, "field 'tvLocationPermission'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySetActivity target = this.target;
    // A second unbind finds target already null and throws. That is why the field is nulled before
    // the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.permissionPhone = null;
    target.permissionFile = null;
    target.permissionCreama = null;
    target.permissionLocation = null;
    target.tvPhonePermission = null;
    target.tvFilePermission = null;
    target.tvCreamaPermission = null;
    target.tvLocationPermission = null;

    // Each stored view has its listener removed and is then dropped, so no view keeps calling
    // onViewClicked on the released target.
    backView.setOnClickListener(null);
    backView = null;
    permissionPhoneView.setOnClickListener(null);
    permissionPhoneView = null;
    permissionFileView.setOnClickListener(null);
    permissionFileView = null;
    permissionCreamaView.setOnClickListener(null);
    permissionCreamaView = null;
    permissionLocationView.setOnClickListener(null);
    permissionLocationView = null;
  }
}
