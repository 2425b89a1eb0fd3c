/*
 * Looks up a title TextView and three RoundedImageView images in a CustomThreePicViewHolder's item
 * view and assigns them to the holder's public fields; unbind reverses this. The holder's
 * constructor starts the binding through ButterKnife.bind. unbind may be called only once, since
 * it nulls the stored holder before clearing tv_title and image_one to image_three.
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

public class TopicHomeHolder$CustomThreePicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.CustomThreePicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$CustomThreePicViewHolder_ViewBinding(TopicHomeHolder.CustomThreePicViewHolder target, View source) {
        this.viewHolder = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", RoundedImageView.class);
        target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", RoundedImageView.class);
        target.image_three = Utils.findRequiredViewAsType(source, R.id.image_three, "field 'image_three'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.CustomThreePicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.tv_title = null;
            target.image_one = null;
            target.image_two = null;
            target.image_three = null;
        }
    }
}
