/*
 * Fills the view fields of ItemTopicAdapter.ItemViewHolder from its inflated row and clears them
 * again on unbind, using the same ids as the holder's @BindView annotations. ButterKnife.bind in
 * the holder's constructor reaches this class through the holder's class name, so the class name
 * must stay in step with the holder.
 */
package com.velvenia.neets.module.detail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemTopicAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ItemTopicAdapter.ItemViewHolder target;

  @UiThread
  public ItemTopicAdapter$ItemViewHolder_ViewBinding(ItemTopicAdapter.ItemViewHolder target,
      View source) {
    // The target is kept so that unbind can clear the same holder later.
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name goes into that error message. rootView is not set here; the holder
    // assigns it itself after binding.
    target.imaeUser = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'imaeUser'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvUserName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTopicName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.imageRecyclerview = Utils.findRequiredViewAsType(source, R.id.image_recyclerview, "field 'imageRecyclerview'", RecyclerView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tvItemName'", TextView.class);
    target.likeCount = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'likeCount'", TextView.class);
    target.likeIame = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'likeIame'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvNum'", TextView.class);
    target.imageNum = Utils.findRequiredViewAsType(source, R.id.img_reply, "field 'imageNum'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemTopicAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imaeUser = null;
    target.tvUserName = null;
    target.tvDate = null;
    target.tvTopicName = null;
    target.tvContent = null;
    target.imageRecyclerview = null;
    target.tvItemName = null;
    target.likeCount = null;
    target.likeIame = null;
    target.tvNum = null;
    target.imageNum = null;
  }
}
