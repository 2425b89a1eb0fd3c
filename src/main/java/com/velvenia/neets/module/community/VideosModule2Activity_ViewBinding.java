/*
 * Wires the views of VideosModule2Activity's layout into its fields and clears them again. The
 * constructor looks up eight views by id under a source view and assigns each one to the activity.
 * unbind drops the link to the activity and sets every one of those fields back to null, so the
 * views can go with the screen.
 */
package com.velvenia.neets.module.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class VideosModule2Activity_ViewBinding implements Unbinder {
  private VideosModule2Activity target;

  @UiThread
  public VideosModule2Activity_ViewBinding(VideosModule2Activity target) {
    // With no source given, the activity's whole window decor view is searched, so ids anywhere in
    // its content are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideosModule2Activity_ViewBinding(VideosModule2Activity target, View source) {
    this.target = target;

    // A view that is missing, or is not of the named type, makes this throw with the quoted field
    // in the message, so the layout must hold all eight ids.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'pic'", ImageView.class);
    target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ImageView.class);
    target.shareNum = Utils.findRequiredViewAsType(source, R.id.share_num, "field 'shareNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosModule2Activity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.toolbar = null;
    target.pic = null;
    target.shadow = null;
    target.shareNum = null;
    target.recyclerView = null;
    target.appBar = null;
    target.toolbarLayout = null;
  }
}
