/*
 * Binds the title text and five rounded images of a CustomFivePicViewHolder from its item view,
 * then releases them in unbind. Each field is looked up by the id of the same name, so the item
 * layout must hold tv_title and image_one through image_five, with every image a RoundedImageView.
 * unbind first drops its own reference to the holder, which makes any later call throw, then nulls
 * all six fields.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class TopicHomeHolder$CustomFivePicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.CustomFivePicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$CustomFivePicViewHolder_ViewBinding(TopicHomeHolder.CustomFivePicViewHolder target, View source) {
        this.viewHolder = target;
        // The quoted text is used only in the exception message raised when this id is missing or
        // has the wrong type.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", RoundedImageView.class);
        target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", RoundedImageView.class);
        target.image_three = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'image_three'", RoundedImageView.class);
        target.image_four = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'image_four'", RoundedImageView.class);
        target.image_five = Utils.findRequiredViewAsType(source, R.id.image_five, "field 'image_five'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.CustomFivePicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.tv_title = null;
            target.image_one = null;
            target.image_two = null;
            target.image_three = null;
            target.image_four = null;
            target.image_five = null;
        }
    }
}
