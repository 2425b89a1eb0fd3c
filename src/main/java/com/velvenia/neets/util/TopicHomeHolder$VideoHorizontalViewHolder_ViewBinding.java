/*
 * Binds the eight views of a VideoHorizontalViewHolder from the item view and clears them in
 * unbind: a title row and two texts, a LinearLayout, a HorizontalScrollView with an inner
 * LinearLayout, and two ImageViews. Each id must exist with the declared type, or construction
 * throws IllegalStateException naming the field. unbind works once.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class TopicHomeHolder$VideoHorizontalViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.VideoHorizontalViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$VideoHorizontalViewHolder_ViewBinding(TopicHomeHolder.VideoHorizontalViewHolder target, View source) {
        this.viewHolder = target;
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        // The scroll view is found under R.id.horizontal_scrollview and stored in the short field
        // hs; the quoted name in the error text is the field's name.
        target.hs = Utils.findRequiredViewAsType(source, R.id.horizontal_scrollview, "field 'hs'", HorizontalScrollView.class);
        target.ll_hs = Utils.findRequiredViewAsType(source, R.id.ll_hs, "field 'll_hs'", LinearLayout.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        // Uses the same R.id.iv_layer id that OnePicViewHolder binds, here also as a plain
        // ImageView.
        target.iv_layer = Utils.findRequiredViewAsType(source, R.id.iv_layer, "field 'iv_layer'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.VideoHorizontalViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.ll_title = null;
            target.tv_title = null;
            target.tv_content = null;
            target.ll_layout = null;
            target.hs = null;
            target.ll_hs = null;
            target.iv_bg = null;
            target.iv_layer = null;
        }
    }
}
