/*
 * Binds a CustomFourPicViewHolder's title and four RoundedImageView images to views looked up by
 * id in the item view, and clears them on unbind. Construction runs on the UI thread with a layout
 * containing tv_title and image_one to image_four. A second unbind throws IllegalStateException,
 * because the first one sets viewHolder to null.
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

public class TopicHomeHolder$CustomFourPicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.CustomFourPicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$CustomFourPicViewHolder_ViewBinding(TopicHomeHolder.CustomFourPicViewHolder target, View source) {
        this.viewHolder = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", RoundedImageView.class);
        target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", RoundedImageView.class);
        target.image_three = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'image_three'", RoundedImageView.class);
        target.image_four = Utils.findRequiredViewAsType(source, R.id.image_four, "field 'image_four'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.CustomFourPicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // viewHolder is cleared before the fields so that the state check above stays correct;
            // the local target variable is what still reaches the fields afterwards.
            this.viewHolder = null;
            target.tv_title = null;
            target.image_one = null;
            target.image_two = null;
            target.image_three = null;
            target.image_four = null;
        }
    }
}
