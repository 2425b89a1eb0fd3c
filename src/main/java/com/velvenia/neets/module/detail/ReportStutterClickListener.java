/*
 * Sends a click from its ReportActivity view to activity.onViewClicked, where the view id selects
 * the action. Because it extends DebouncingOnClickListener, a quick double tap reaches doClick
 * only once.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportStutterClickListener extends DebouncingOnClickListener {
    final ReportActivity_ViewBinding binding;

    final ReportActivity activity;

    ReportStutterClickListener(ReportActivity_ViewBinding reportActivity_viewBinding, ReportActivity activity) {
        this.binding = reportActivity_viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
