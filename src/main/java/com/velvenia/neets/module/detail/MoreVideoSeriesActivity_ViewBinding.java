/*
 * Binds the activity's six view fields from its layout and wires the back and new-tab views to
 * click listeners. It keeps those two views so unbind can detach their listeners. The one-argument
 * constructor binds against the window's decor view. unbind may run only once; it nulls every
 * field it set.
 */
package com.velvenia.neets.module.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvenia.neets.R;

public class MoreVideoSeriesActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MoreVideoSeriesActivity target;

    /**
     * Held only so unbind can remove the click listeners set on these two views.
     */
    private View viewImageBack;
    private View viewNewTab;

    @UiThread
    public MoreVideoSeriesActivity_ViewBinding(MoreVideoSeriesActivity target) {
        // Uses the decor view as the root, so the content view must already be set, as onCreate
        // does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreVideoSeriesActivity_ViewBinding(final MoreVideoSeriesActivity target, View source) {
        this.target = target;

        View view;
        // The lookup is split into find and cast because the same view is also needed as a plain
        // View to receive the listener.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onViewClicked'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", LinearLayout.class);
        viewImageBack = view;
        // Each clickable view gets its own listener built from this binding and the target.
        view.setOnClickListener(new MoreVideoSeriesClickListener(this, target));

        target.detailTitle = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'detailTitle'", TextView.class);
        target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigation_tab, "field 'navigationTab'", SlidingTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

        view = Utils.findRequiredView(source, R.id.new_tab, "field 'newTab' and method 'onViewClicked'");
        target.newTab = Utils.castView(view, R.id.new_tab, "field 'newTab'", TextView.class);
        viewNewTab = view;
        view.setOnClickListener(new MoreVideoSeriesClickListener(this, target));

        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_new_tab, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreVideoSeriesActivity target = this.target;
        // A second unbind fails here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.detailTitle = null;
        target.navigationTab = null;
        target.viewpager = null;
        target.newTab = null;
        target.relativeLayout = null;

        // The listeners, which hold the activity, are removed before the view references are
        // dropped.
        viewImageBack.setOnClickListener(null);
        viewImageBack = null;
        viewNewTab.setOnClickListener(null);
        viewNewTab = null;
    }
}
