/*
 * Connects an AdCsjViewHolder to its layout: the constructor finds the FrameLayout with id
 * R.id.layout_ad in the item view and stores it in mLayoutAd, and unbind clears that field again.
 * unbind works only once, because it drops this object's own reference to the holder before
 * clearing.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;

public class TopicHomeHolder$AdCsjViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.AdCsjViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$AdCsjViewHolder_ViewBinding(TopicHomeHolder.AdCsjViewHolder target, View source) {
        this.viewHolder = target;
        target.mLayoutAd = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'mLayoutAd'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.AdCsjViewHolder target = this.viewHolder;
        if (target == null) {
            // A null reference here means unbind already ran, so a second call fails loudly
            // instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.mLayoutAd = null;
        }
    }
}
