/*
 * Binds a MoreViewHolder to the 23 views of its item layout and releases them on unbind. Most
 * lookups check the view class, but layoutImg3, view_line and like use findRequiredView, which
 * accepts any View under that id. Several fields have names unlike their ids, so the id passed
 * here, not the field name, decides which view a field gets. The layout must contain all 23 ids,
 * or construction throws.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SearchHolder$MoreViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.MoreViewHolder boundMoreHolder;

  @UiThread
  public SearchHolder$MoreViewHolder_ViewBinding(SearchHolder.MoreViewHolder holder, View source) {
    this.boundMoreHolder = holder;

    holder.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // avaterTag comes from userTag, while the separate iv_vatar image has an id matching its name.
    holder.avaterTag = Utils.findRequiredViewAsType(source, R.id.userTag, "field 'avaterTag'", ImageView.class);
    holder.iv_vatar = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'iv_vatar'", ImageView.class);
    // linearLayout is the layout_pic container, looked up as a LinearLayout.
    holder.linearLayout = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'linearLayout'", LinearLayout.class);
    holder.tv_gif_one = Utils.findRequiredViewAsType(source, R.id.tv_gif_one, "field 'tv_gif_one'", TextView.class);
    holder.img_note = Utils.findRequiredViewAsType(source, R.id.img_note, "field 'img_note'", ImageView.class);
    holder.tv_gif_two = Utils.findRequiredViewAsType(source, R.id.tv_gif_two, "field 'tv_gif_two'", TextView.class);
    // img1 and img2 map to img_note2 and img_note3, so each image field is one number behind its
    // id, while img_note itself goes to the field img_note.
    holder.img1 = Utils.findRequiredViewAsType(source, R.id.img_note2, "field 'img1'", ImageView.class);
    holder.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    holder.img2 = Utils.findRequiredViewAsType(source, R.id.img_note3, "field 'img2'", ImageView.class);
    // findRequiredView does no class check, so img_layout3 can be any view type.
    holder.layoutImg3 = Utils.findRequiredView(source, R.id.img_layout3, "field 'layoutImg3'");
    holder.tv_gif_three = Utils.findRequiredViewAsType(source, R.id.tv_gif_three, "field 'tv_gif_three'", TextView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    holder.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    // topicsView must be a RecyclerView or a subclass of it; this id and the ids around it are
    // also read by the OneViewHolder binding.
    holder.topicsView = Utils.findRequiredViewAsType(source, R.id.topicsView, "field 'topicsView'", RecyclerView.class);
    holder.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    holder.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    holder.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The like field is the re_like view, which is separate from both img_like and tv_like.
    holder.like = Utils.findRequiredView(source, R.id.re_like, "field 'like'");
    holder.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
    holder.layout_user = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout_user'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.MoreViewHolder holder = this.boundMoreHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are nulled, which is what makes a second call fail at the check
    // above.
    this.boundMoreHolder = null;

    holder.tv_head = null;
    holder.tv_name = null;
    holder.tv_date = null;
    holder.avaterTag = null;
    holder.iv_vatar = null;
    holder.linearLayout = null;
    holder.tv_gif_one = null;
    holder.img_note = null;
    holder.tv_gif_two = null;
    holder.img1 = null;
    holder.tvNum = null;
    holder.img2 = null;
    holder.layoutImg3 = null;
    holder.tv_gif_three = null;
    holder.title = null;
    holder.content = null;
    holder.topicsView = null;
    holder.tv_reply = null;
    holder.tv_like = null;
    holder.view_line = null;
    holder.like = null;
    holder.img_like = null;
    holder.layout_user = null;
  }
}
