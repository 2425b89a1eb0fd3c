/*
 * Sends clicks on a bound view to ShortVideoPlayActivity.onViewClicked. As a
 * DebouncingOnClickListener it drops any click arriving before the previous one's debounce resets.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoPlayClickListener extends DebouncingOnClickListener {
    final ShortVideoPlayActivity_ViewBinding binding;
    final ShortVideoPlayActivity activity;

    ShortVideoPlayClickListener(ShortVideoPlayActivity_ViewBinding binding, ShortVideoPlayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
