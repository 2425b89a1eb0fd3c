/*
 * Binds a CustomTwoPicViewHolder's title and two RoundedImageView images by id when constructed on
 * the UI thread, and releases them in unbind. The item layout must contain tv_title, image_one and
 * image_two with matching view classes.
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

public class TopicHomeHolder$CustomTwoPicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.CustomTwoPicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$CustomTwoPicViewHolder_ViewBinding(TopicHomeHolder.CustomTwoPicViewHolder target, View source) {
        this.viewHolder = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", RoundedImageView.class);
        target.image_two = Utils.findRequiredViewAsType(source, R.id.image_two, "field 'image_two'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local first so its fields can still be cleared after
        // viewHolder is set to null. A null here means unbind already ran, and the call is
        // rejected with IllegalStateException.
        TopicHomeHolder.CustomTwoPicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.tv_title = null;
            target.image_one = null;
            target.image_two = null;
        }
    }
}
