/*
 * Debounced click handler for the left header view that forwards the clicked view to the
 * activity's onViewClicked; right-header clicks reach the same method, so only the view argument
 * differs.
 */
package com.velvenia.neets.module.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderLeftClickListener extends DebouncingOnClickListener {
    final DramaShareResonActivity_ViewBinding binding;
    final DramaShareResonActivity activity;
    HeaderLeftClickListener(DramaShareResonActivity_ViewBinding activityViewBinding, DramaShareResonActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
