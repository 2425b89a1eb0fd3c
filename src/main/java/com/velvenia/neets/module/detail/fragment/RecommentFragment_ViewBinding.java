/*
 * Looks up RecommentFragment's list and empty-state views by id in the source view and stores them
 * in its fields; findRequiredViewAsType fails when a view is missing or has another type. unbind
 * nulls both fields and works only once, because a second call throws IllegalStateException.
 */
package com.velvenia.neets.module.detail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.velvenia.neets.R;

/**
 * 推荐模块 <p/>
 */
public class RecommentFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private RecommentFragment target;

    @UiThread
    public RecommentFragment_ViewBinding(RecommentFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.seriesRecyclerView, "field 'recyclerview'", LRecyclerView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.nodataLayout = null;
    }
}
