/*
 * Fills the sixteen view fields of a MorePicViewHolder from the item view passed to the
 * constructor, and sets them back to null in unbind. Every lookup is required, so the layout used
 * for this holder must contain each id with a compatible view class, or construction throws
 * IllegalStateException naming the field. The holder gets two separate RecyclerView references,
 * recyclerView and recycler_more_topic, from different ids. unbind works once; because it clears
 * viewHolder first, a second call throws.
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

public class TopicHomeHolder$MorePicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.MorePicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$MorePicViewHolder_ViewBinding(TopicHomeHolder.MorePicViewHolder target, View source) {
        this.viewHolder = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_abstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tv_abstract'", TextView.class);
        target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.iv_vatar = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'iv_vatar'", ImageView.class);
        // The field name and the id differ here: setTop is read from R.id.settop, and the quoted
        // name in the error text follows the field, not the id.
        target.setTop = Utils.findRequiredViewAsType(source, R.id.settop, "field 'setTop'", TextView.class);
        // Resolved from R.id.recyclerView, unlike the holders that read their list from
        // R.id.mRecyclerView, so those layouts are not interchangeable with this one.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.re_like = Utils.findRequiredViewAsType(source, R.id.re_like, "field 're_like'", RelativeLayout.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
        // linearLayout comes from R.id.linear_layout; renaming either side needs matching changes
        // in the holder's BindView annotation and in both methods here.
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.layout_user = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout_user'", LinearLayout.class);
        target.recycler_more_topic = Utils.findRequiredViewAsType(source, R.id.recycler_more_topic, "field 'recycler_more_topic'", RecyclerView.class);
        target.iv_mark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'iv_mark'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.MorePicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Every field assigned in the constructor is cleared below, so a binding added above
            // needs a matching null here.
            this.viewHolder = null;
            target.tv_name = null;
            target.tv_date = null;
            target.tv_title = null;
            target.tv_content = null;
            target.tv_abstract = null;
            target.tv_reply = null;
            target.tv_like = null;
            target.iv_vatar = null;
            target.setTop = null;
            target.recyclerView = null;
            target.re_like = null;
            target.img_like = null;
            target.linearLayout = null;
            target.layout_user = null;
            target.recycler_more_topic = null;
            target.iv_mark = null;
        }
    }
}
