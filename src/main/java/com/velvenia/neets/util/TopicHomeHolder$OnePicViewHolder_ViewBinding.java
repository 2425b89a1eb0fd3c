/*
 * Binds the twenty-one view fields of a OnePicViewHolder from its item view and clears them in
 * unbind. Each lookup is required and typed, so the item layout must provide every id, with
 * image_one as an ImageView and layout_pic as a FrameLayout, or construction throws
 * IllegalStateException naming the field. Construction runs on the UI thread. unbind is allowed
 * once and rejects later calls, since it sets viewHolder to null before clearing the fields.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class TopicHomeHolder$OnePicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.OnePicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$OnePicViewHolder_ViewBinding(TopicHomeHolder.OnePicViewHolder target, View source) {
        this.viewHolder = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The field is tv_data but the id is R.id.tv_date. The lookup goes by the id, while the
        // quoted name, used only in the error message, follows the field.
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_data'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_abstract = Utils.findRequiredViewAsType(source, R.id.tv_abstract, "field 'tv_abstract'", TextView.class);
        target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
        target.tv_like = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tv_like'", TextView.class);
        target.iv_vatar = Utils.findRequiredViewAsType(source, R.id.iv_vatar, "field 'iv_vatar'", ImageView.class);
        // This holder types image_one as ImageView, while the custom picture holders bind the same
        // id as RoundedImageView. RoundedImageView is an ImageView subclass, so this lookup
        // accepts either view class under the id.
        target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.iv_layer = Utils.findRequiredViewAsType(source, R.id.iv_layer, "field 'iv_layer'", ImageView.class);
        target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.tv_gif = Utils.findRequiredViewAsType(source, R.id.tv_gif, "field 'tv_gif'", TextView.class);
        // Read from the lowercase id R.id.settop into the camel-case field setTop.
        target.setTop = Utils.findRequiredViewAsType(source, R.id.settop, "field 'setTop'", TextView.class);
        target.re_like = Utils.findRequiredViewAsType(source, R.id.re_like, "field 're_like'", RelativeLayout.class);
        target.img_like = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'img_like'", ImageView.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
        target.layout_user = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'layout_user'", LinearLayout.class);
        target.recycler_more_topic = Utils.findRequiredViewAsType(source, R.id.recycler_more_topic, "field 'recycler_more_topic'", RecyclerView.class);
        // The FrameLayout under R.id.layout_pic is stored as layoutPic. The id and the field are
        // spelled differently, so a rename must keep the holder's BindView annotation and this
        // line in step.
        target.layoutPic = Utils.findRequiredViewAsType(source, R.id.layout_pic, "field 'layoutPic'", FrameLayout.class);
        target.iv_mark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'iv_mark'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.OnePicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling viewHolder before the fields is what turns a repeated unbind into the
            // exception above. The fields are then cleared in the same order they were assigned.
            this.viewHolder = null;
            target.tv_name = null;
            target.tv_data = null;
            target.tv_title = null;
            target.tv_content = null;
            target.tv_abstract = null;
            target.tv_reply = null;
            target.tv_like = null;
            target.iv_vatar = null;
            target.image_one = null;
            target.iv_play = null;
            target.iv_layer = null;
            target.tv_duration = null;
            target.tv_gif = null;
            target.setTop = null;
            target.re_like = null;
            target.img_like = null;
            target.linearLayout = null;
            target.layout_user = null;
            target.recycler_more_topic = null;
            target.layoutPic = null;
            target.iv_mark = null;
        }
    }
}
