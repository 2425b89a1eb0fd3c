/*
 * Binds the five views of SeriesAdapter.mViewHolder by id. The constructor fills the holder's
 * fields, and each lookup fails with an error naming the field if the view is missing or has the
 * wrong type. unbind nulls the fields and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.velvenia.neets.module.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SeriesAdapter$mViewHolder_ViewBinding implements Unbinder {
  private SeriesAdapter.mViewHolder target;

  @UiThread
  public SeriesAdapter$mViewHolder_ViewBinding(SeriesAdapter.mViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the view exists and that it has the requested class before
    // assigning it.
    target.tvDomainName = Utils.findRequiredViewAsType(source, R.id.tv_domain_name, "field 'tvDomainName'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.iamgeForward = Utils.findRequiredViewAsType(source, R.id.iamge_forward, "field 'iamgeForward'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imageTag = Utils.findRequiredViewAsType(source, R.id.image_tag, "field 'imageTag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeriesAdapter.mViewHolder target = this.target;
    // Clearing target before the fields makes unbind a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDomainName = null;
    target.tvTag = null;
    target.iamgeForward = null;
    target.tvNum = null;
    target.imageTag = null;
  }
}
