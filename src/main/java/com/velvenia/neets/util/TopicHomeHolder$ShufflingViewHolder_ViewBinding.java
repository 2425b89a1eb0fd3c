/*
 * Assigns a ShufflingViewHolder's RecyclerView, tv_groom text and ll_title row from its item view
 * on the UI thread, and nulls them in unbind. A second unbind is rejected with
 * IllegalStateException. Each view must match its declared class.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class TopicHomeHolder$ShufflingViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.ShufflingViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$ShufflingViewHolder_ViewBinding(TopicHomeHolder.ShufflingViewHolder target, View source) {
        this.viewHolder = target;
        // Read from R.id.mRecyclerView. A layout that names its list R.id.recyclerView instead
        // would make this required lookup throw when the holder is created.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_groom = Utils.findRequiredViewAsType(source, R.id.tv_groom, "field 'tv_groom'", TextView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.ShufflingViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.recyclerView = null;
            target.tv_groom = null;
            target.ll_title = null;
        }
    }
}
