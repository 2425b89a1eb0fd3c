/*
 * Binds the fourteen views of the recently watched row to its holder. Each card has an image, a
 * tag icon, a title, a series text, and continue and episode rows. The second card also has a
 * blurred backdrop, and one hint text is bound as well. The constructor finds each view by id in
 * the row's root view, and unbind releases all of them.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvenia.neets.R;

/**
 * Binding for RecentlyViewHolder: the two recently watched cards, their play and
 * detail rows, and the hint shown when only one video was watched. All ids are required.
 */
public class NewDiscoveryAdapter$RecentlyViewHolder_ViewBinding implements Unbinder {
  private NewDiscoveryAdapter.RecentlyViewHolder target;

  @UiThread
  public NewDiscoveryAdapter$RecentlyViewHolder_ViewBinding(NewDiscoveryAdapter.RecentlyViewHolder target, View source) {
    this.target = target;

    // image1 and image2 must be RoundedImageView instances in the layout; a plain ImageView at
    // those ids makes binding throw.
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", RoundedImageView.class);
    target.imageTag1 = Utils.findRequiredViewAsType(source, R.id.imageTag1, "field 'imageTag1'", ImageView.class);
    target.tv1Title = Utils.findRequiredViewAsType(source, R.id.tv1_title, "field 'tv1Title'", TextView.class);
    target.tv1Series = Utils.findRequiredViewAsType(source, R.id.tv1_series, "field 'tv1Series'", TextView.class);
    target.line1Continue = Utils.findRequiredViewAsType(source, R.id.line1_continue, "field 'line1Continue'", LinearLayout.class);
    target.line1Episode = Utils.findRequiredViewAsType(source, R.id.line1_episode, "field 'line1Episode'", LinearLayout.class);
    // The field is named imageBlur2 but the layout id is image2_blur, so renaming one does not
    // rename the other.
    target.imageBlur2 = Utils.findRequiredViewAsType(source, R.id.image2_blur, "field 'imageBlur2'", ImageView.class);
    target.image2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'image2'", RoundedImageView.class);
    target.imageTag2 = Utils.findRequiredViewAsType(source, R.id.imageTag2, "field 'imageTag2'", ImageView.class);
    target.tv2Title = Utils.findRequiredViewAsType(source, R.id.tv2_title, "field 'tv2Title'", TextView.class);
    target.tv2Series = Utils.findRequiredViewAsType(source, R.id.tv2_series, "field 'tv2Series'", TextView.class);
    target.line2Continue = Utils.findRequiredViewAsType(source, R.id.line2_continue, "field 'line2Continue'", LinearLayout.class);
    target.line2Episode = Utils.findRequiredViewAsType(source, R.id.line2_episode, "field 'line2Episode'", LinearLayout.class);
    // tvNoMore is required too, so every layout for this row must contain it, whether or not it is
    // shown.
    target.tvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tvNoMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscoveryAdapter.RecentlyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call hits the check above and throws.
    this.target = null;

    target.image1 = null;
    target.imageTag1 = null;
    target.tv1Title = null;
    target.tv1Series = null;
    target.line1Continue = null;
    target.line1Episode = null;
    target.imageBlur2 = null;
    target.image2 = null;
    target.imageTag2 = null;
    target.tv2Title = null;
    target.tv2Series = null;
    target.line2Continue = null;
    target.line2Episode = null;
    // Every field set in the constructor is nulled here, so a view added to the row needs a line
    // in both places.
    target.tvNoMore = null;
  }
}
