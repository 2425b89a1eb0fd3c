/*
 * Assigns the Banner widget with id R.id.viewPager to a BannerViewHolder's viewPager field when
 * constructed, and clears that field in unbind. A second unbind throws, because the stored holder
 * reference is already null.
 */
package com.velvenia.neets.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvenia.neets.R;
import com.youth.banner.Banner;

public class TopicHomeHolder$BannerViewHolder_ViewBinding implements Unbinder {
    private TopicHomeHolder.BannerViewHolder viewHolder;

    @UiThread
    public TopicHomeHolder$BannerViewHolder_ViewBinding(TopicHomeHolder.BannerViewHolder target, View source) {
        this.viewHolder = target;
        // The view under this id must be a Banner, not a plain ViewPager, or the typed lookup
        // throws.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", Banner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopicHomeHolder.BannerViewHolder target = this.viewHolder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            target.viewPager = null;
        }
    }
}
