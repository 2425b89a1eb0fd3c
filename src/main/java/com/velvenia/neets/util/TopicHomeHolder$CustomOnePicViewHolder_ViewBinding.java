/*
 * Binds the title and single RoundedImageView of a CustomOnePicViewHolder from R.id.tv_title and
 * R.id.image_one in the item view, and nulls them again in unbind. unbind works once and throws
 * IllegalStateException on any later call.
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

public class TopicHomeHolder$CustomOnePicViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.CustomOnePicViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$CustomOnePicViewHolder_ViewBinding(TopicHomeHolder.CustomOnePicViewHolder target, View source) {
        this.viewHolder = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The image must be a RoundedImageView because the holder's field has that type; a plain
        // ImageView under this id would make the lookup throw.
        target.image_one = Utils.findRequiredViewAsType(source, R.id.image_one, "field 'image_one'", RoundedImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.CustomOnePicViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.tv_title = null;
            target.image_one = null;
        }
    }
}
