/*
 * Looks up the four child views of a video row by resource id and stores them in the holder's
 * fields, and clears them again on unbind.
 */
package com.velvenia.neets.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CommunityVideoMoreAdapter$VideoMoreViewHolder_ViewBinding implements Unbinder {
  private CommunityVideoMoreAdapter.VideoMoreViewHolder target;

  @UiThread
  public CommunityVideoMoreAdapter$VideoMoreViewHolder_ViewBinding(CommunityVideoMoreAdapter.VideoMoreViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent from the
    // layout or the view has another type, so the row layout must hold all four ids.
    target.iv_video_image = Utils.findRequiredViewAsType(source, R.id.iv_video_image, "field 'iv_video_image'", RoundedImageView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityVideoMoreAdapter.VideoMoreViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target; the field references are also
    // dropped so the holder no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_video_image = null;
    target.tv_duration = null;
    target.tv_title = null;
    target.frame_layout = null;
  }
}
