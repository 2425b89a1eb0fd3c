/*
 * Binds SeriesListActivity's views to its fields and later clears them. The constructor looks up
 * each view by id under a source view and casts it to the field's type. unbind nulls those fields
 * and the stored target.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class SeriesListActivity_ViewBinding implements Unbinder {
  private SeriesListActivity target;

  @UiThread
  public SeriesListActivity_ViewBinding(SeriesListActivity target) {
    // Searches the whole window's decor view, so a view anywhere in the activity's layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeriesListActivity_ViewBinding(SeriesListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'recyclerview'", LRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", LinearLayout.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'mBack'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesListActivity target = this.target;
    // The target is nulled before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nodataLayout = null;
    target.mBack = null;
    target.mTitle = null;
  }
}
