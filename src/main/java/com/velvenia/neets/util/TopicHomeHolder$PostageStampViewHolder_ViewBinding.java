/*
 * Binds a PostageStampViewHolder's list, title row and related views from its item view and clears
 * them in unbind. Six lookups check the view class. view_line and view_line2 use findRequiredView,
 * which only requires the id to exist, because those fields are plain View. unbind runs once;
 * later calls throw.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TopicHomeHolder$PostageStampViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.PostageStampViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$PostageStampViewHolder_ViewBinding(TopicHomeHolder.PostageStampViewHolder target, View source) {
        this.viewHolder = target;
        // The list comes from R.id.mRecyclerView, not R.id.recyclerView, so this holder needs a
        // layout that uses that id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_groom = Utils.findRequiredViewAsType(source, R.id.tv_groom, "field 'tv_groom'", TextView.class);
        target.tv_elated_five = Utils.findRequiredViewAsType(source, R.id.tv_elated_five, "field 'tv_elated_five'", TextView.class);
        target.rl_relative_layout = Utils.findRequiredViewAsType(source, R.id.rl_relative_layout, "field 'rl_relative_layout'", RelativeLayout.class);
        // The view under R.id.my_elated must be a RoundedImageView, matching the holder's field
        // type.
        target.my_elated = Utils.findRequiredViewAsType(source, R.id.my_elated, "field 'my_elated'", RoundedImageView.class);
        // A View field needs no cast, so any view class under this id is accepted; a missing id
        // still throws.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.PostageStampViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.recyclerView = null;
            target.ll_title = null;
            target.tv_groom = null;
            target.tv_elated_five = null;
            target.rl_relative_layout = null;
            target.my_elated = null;
            target.view_line = null;
            target.view_line2 = null;
        }
    }
}
