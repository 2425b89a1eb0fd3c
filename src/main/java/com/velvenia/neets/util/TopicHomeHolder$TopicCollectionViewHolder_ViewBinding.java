/*
 * Binds a TopicCollectionViewHolder's title row, title text and four numbered pairs, tv_topic_one
 * to tv_topic_four and ll_topic_one to ll_topic_four, from its item view, and clears all ten in
 * unbind. Each id must exist with the declared class, TextView or LinearLayout, or construction
 * throws IllegalStateException naming the field. unbind is single-use: it nulls viewHolder first,
 * so a repeated call finds null and throws.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class TopicHomeHolder$TopicCollectionViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.TopicCollectionViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$TopicCollectionViewHolder_ViewBinding(TopicHomeHolder.TopicCollectionViewHolder target, View source) {
        this.viewHolder = target;
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Each of the four slots is a separate required lookup, so the layout must contain all
        // four text ids and all four container ids.
        target.tv_topic_one = Utils.findRequiredViewAsType(source, R.id.tv_topic_one, "field 'tv_topic_one'", TextView.class);
        target.tv_topic_two = Utils.findRequiredViewAsType(source, R.id.tv_topic_two, "field 'tv_topic_two'", TextView.class);
        target.tv_topic_three = Utils.findRequiredViewAsType(source, R.id.tv_topic_three, "field 'tv_topic_three'", TextView.class);
        target.tv_topic_four = Utils.findRequiredViewAsType(source, R.id.tv_topic_four, "field 'tv_topic_four'", TextView.class);
        target.ll_topic_one = Utils.findRequiredViewAsType(source, R.id.ll_topic_one, "field 'll_topic_one'", LinearLayout.class);
        target.ll_topic_two = Utils.findRequiredViewAsType(source, R.id.ll_topic_two, "field 'll_topic_two'", LinearLayout.class);
        target.ll_topic_three = Utils.findRequiredViewAsType(source, R.id.ll_topic_three, "field 'll_topic_three'", LinearLayout.class);
        target.ll_topic_four = Utils.findRequiredViewAsType(source, R.id.ll_topic_four, "field 'll_topic_four'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.TopicCollectionViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // All ten fields assigned in the constructor are cleared here, releasing the holder's
            // references to the item's views.
            this.viewHolder = null;
            target.ll_title = null;
            target.tv_title = null;
            target.tv_topic_one = null;
            target.tv_topic_two = null;
            target.tv_topic_three = null;
            target.tv_topic_four = null;
            target.ll_topic_one = null;
            target.ll_topic_two = null;
            target.ll_topic_three = null;
            target.ll_topic_four = null;
        }
    }
}
