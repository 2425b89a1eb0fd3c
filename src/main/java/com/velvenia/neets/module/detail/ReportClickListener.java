/*
 * Passes each click the DebouncingOnClickListener accepts to the report activity's onViewClicked,
 * with the clicked view.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportClickListener extends DebouncingOnClickListener {
    private final ReportActivity_ViewBinding binding;
    private final ReportActivity activity;

    ReportClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
