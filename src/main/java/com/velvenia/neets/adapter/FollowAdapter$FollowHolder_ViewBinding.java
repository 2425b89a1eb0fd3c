/*
 * Connects the five views of a FollowAdapter.FollowHolder row. The constructor finds each view by
 * id in the row's root and assigns it to the holder. unbind nulls those holder fields and this
 * binding's target, so the holder stops referring to the views.
 */
package com.velvenia.neets.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.velvenia.neets.widget.CustomView.CircleImageView;

public class FollowAdapter$FollowHolder_ViewBinding implements Unbinder
{
  private FollowAdapter.FollowHolder target;

  @UiThread
  public FollowAdapter$FollowHolder_ViewBinding(FollowAdapter.FollowHolder target, View source)
  {
    this.target = target;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that message.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.iv_vatar = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'iv_vatar'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    target.iv_mark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'iv_mark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    FollowAdapter.FollowHolder target = this.target;
    // A second unbind reaches this throw, because the first call set target to null.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.relativeLayout = null;
    target.iv_vatar = null;
    target.tv_name = null;
    target.tv_follow = null;
    target.iv_mark = null;
  }
}
