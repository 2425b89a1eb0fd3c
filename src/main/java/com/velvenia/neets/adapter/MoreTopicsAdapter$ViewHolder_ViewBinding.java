/*
 * Binds the two views of a MoreTopicsAdapter.ViewHolder by ID from the inflated row, and clears
 * them again on unbind.
 */
package com.velvenia.neets.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class MoreTopicsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MoreTopicsAdapter.ViewHolder target;

    @UiThread
    public MoreTopicsAdapter$ViewHolder_ViewBinding(MoreTopicsAdapter.ViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
        // quoted field name is used in that error message.
        target.mAddTopic = Utils.findRequiredViewAsType(source, R.id.tv_add_topic, "field 'mAddTopic'", TextView.class);
        target.iv_del = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'iv_del'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once, since a second call finds target null and throws; clearing the
        // fields drops the holder's references to the views.
        MoreTopicsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAddTopic = null;
        target.iv_del = null;
    }
}
