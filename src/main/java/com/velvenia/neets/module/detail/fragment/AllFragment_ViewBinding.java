/*
 * Binds the views of an AllFragment layout to the fragment's fields and clears them again. The
 * constructor looks up each view by id in the given root and stores it in the target. unbind sets
 * those fields, and its own target reference, back to null.
 */
package com.velvenia.neets.module.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class AllFragment_ViewBinding implements Unbinder {
  private AllFragment target;

  @UiThread
  public AllFragment_ViewBinding(AllFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given type, and
    // the quoted field name is used in that message.
    target.allContainerLayout = Utils.findRequiredViewAsType(source, R.id.allContainerLayout, "field 'allContainerLayout'", LinearLayout.class);
    target.seriesLayout = Utils.findRequiredViewAsType(source, R.id.seriesLayout, "field 'seriesLayout'", LinearLayout.class);
    target.linkLayout = Utils.findRequiredViewAsType(source, R.id.linkLayout, "field 'linkLayout'", LinearLayout.class);
    target.grabLayout = Utils.findRequiredViewAsType(source, R.id.grabLayout, "field 'grabLayout'", LinearLayout.class);
    target.lineView1 = Utils.findRequiredView(source, R.id.lineView1, "field 'lineView1'");
    target.lineView2 = Utils.findRequiredView(source, R.id.lineView2, "field 'lineView2'");
    target.allScrollView = Utils.findRequiredViewAsType(source, R.id.allScrollView, "field 'allScrollView'", ScrollView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allContainerLayout = null;
    target.seriesLayout = null;
    target.linkLayout = null;
    target.grabLayout = null;
    target.lineView1 = null;
    target.lineView2 = null;
    target.allScrollView = null;
    target.nodataLayout = null;
  }
}
