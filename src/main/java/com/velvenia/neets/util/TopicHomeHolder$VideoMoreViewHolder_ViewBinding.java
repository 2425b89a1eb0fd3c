/*
 * Binds a VideoMoreViewHolder's title row, title text and list from its item view, and clears them
 * in unbind, which throws if called a second time.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

public class TopicHomeHolder$VideoMoreViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.VideoMoreViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$VideoMoreViewHolder_ViewBinding(TopicHomeHolder.VideoMoreViewHolder target, View source) {
        // The ids below duplicate the BindView annotations on VideoMoreViewHolder, so a change to
        // one needs the same change to the other.
        this.viewHolder = target;
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The list is looked up under R.id.lRecyclerView and must be an LRecyclerView, the class
        // the holder's field declares, not a plain RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lRecyclerView, "field 'recyclerView'", LRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.VideoMoreViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.ll_title = null;
            target.tv_title = null;
            target.recyclerView = null;
        }
    }
}
