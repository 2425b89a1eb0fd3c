/*
 * Binds a OneViewHolder to the 19 views of its item layout and clears them on unbind. Fourteen of
 * its ids are the same ones the MoreViewHolder binding reads, so a change to those shared ids must
 * keep both layouts in step. Its other five ids are layout_image, layout_play, image_one, tv_gif
 * and time.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class SearchHolder$OneViewHolder_ViewBinding implements Unbinder {
  private SearchHolder.OneViewHolder boundOneHolder;

  @UiThread
  public SearchHolder$OneViewHolder_ViewBinding(SearchHolder.OneViewHolder holder, View source) {
    this.boundOneHolder = holder;

    holder.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // avaterTag is looked up under userTag, not under an id that matches its name.
    holder.avaterTag = Utils.findRequiredViewAsType(source, R.id.userTag, "field 'avaterTag'", ImageView.class);
    holder.iv_vatar = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'iv_vatar'", ImageView.class);
    // layoutImage and layoutPlay are fetched untyped, so any View subclass satisfies them and only
    // their presence is checked.
    holder.layoutImage = Utils.findRequiredView(source, R.id.layout_image, "field 'layoutImage'");
    holder.layoutPlay = Utils.findRequiredView(source, R.id.layout_play, "field 'layoutPlay'");
    // The img field reads image_one, so a search for an id named img finds nothing.
    holder.img = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'img'", ImageView.class);
    holder.tvGif = Utils.findRequiredViewAsType(source, R.id.tv_gif, "field 'tvGif'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // title is read from tv_title, the same id that the EntryViewHolder binding puts in its
    // tv_title field.
    holder.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    holder.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    holder.topicsView = Utils.findRequiredViewAsType(source, R.id.topicsView, "field 'topicsView'", RecyclerView.class);
    holder.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    holder.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
    holder.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // like is the re_like container, fetched without a class check.
    holder.like = Utils.findRequiredView(source, R.id.re_like, "field 'like'");
    holder.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
    holder.layout_user = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout_user'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder.OneViewHolder holder = this.boundOneHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so that the null check above rejects any later unbind.
    this.boundOneHolder = null;

    holder.tv_head = null;
    holder.tv_name = null;
    holder.tv_date = null;
    holder.avaterTag = null;
    holder.iv_vatar = null;
    holder.layoutImage = null;
    holder.layoutPlay = null;
    holder.img = null;
    holder.tvGif = null;
    holder.time = null;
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
