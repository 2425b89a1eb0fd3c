/*
 * Routes a second bound view's clicks to ShortVideoPlayActivity.onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoPlayClickListener2 extends DebouncingOnClickListener {
    final ShortVideoPlayActivity_ViewBinding binding;
    final ShortVideoPlayActivity activity;

    ShortVideoPlayClickListener2(ShortVideoPlayActivity_ViewBinding binding, ShortVideoPlayActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
