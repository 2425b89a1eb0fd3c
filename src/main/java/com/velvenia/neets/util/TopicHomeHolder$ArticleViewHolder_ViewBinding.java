/*
 * Wires an ArticleViewHolder's RecyclerView and its LinearLayout button container to views found
 * in the item layout, and undoes this in unbind. The source view must contain both
 * R.id.recyclerView and R.id.btn_more, and unbind may run only once.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class TopicHomeHolder$ArticleViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.ArticleViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$ArticleViewHolder_ViewBinding(TopicHomeHolder.ArticleViewHolder target, View source) {
        this.viewHolder = target;
        // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id
        // is missing or the view is not the requested class, so a layout mismatch shows up when
        // the holder is built.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.ArticleViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.recyclerView = null;
            target.btnMore = null;
        }
    }
}
