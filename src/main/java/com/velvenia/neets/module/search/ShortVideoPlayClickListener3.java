/*
 * Forwards a debounced click on a view bound for ShortVideoPlayActivity to the activity's
 * onViewClicked, passing the clicked view unchanged.
 */
package com.velvenia.neets.module.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortVideoPlayClickListener3 extends DebouncingOnClickListener {
    final ShortVideoPlayActivity_ViewBinding binding;
    final ShortVideoPlayActivity target;

    ShortVideoPlayClickListener3(ShortVideoPlayActivity_ViewBinding binding, ShortVideoPlayActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The parent class drops repeated taps before they reach this method.
        target.onViewClicked(view);
    }
}
