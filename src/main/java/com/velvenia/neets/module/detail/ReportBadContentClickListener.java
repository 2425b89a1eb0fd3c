/*
 * Forwards a tap on the report view it is attached to into ReportActivity.onViewClicked, which
 * decides by the view's id. The DebouncingOnClickListener base filters rapid repeat taps before
 * doClick runs.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportBadContentClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;
    final ReportActivity activity;

    ReportBadContentClickListener(ReportActivity_ViewBinding reportActivity_viewBinding, ReportActivity activity) {
        this.binding = reportActivity_viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
