/*
 * Forwards a debounced click to the subscribe activity's onViewClicked, without looking at which
 * view was clicked.
 */
package com.velvenia.neets.module.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllOthersSubscribeClickListener extends DebouncingOnClickListener {
    final AllOthersSubscribeActivity_ViewBinding binding;
    final AllOthersSubscribeActivity activity;

    AllOthersSubscribeClickListener(AllOthersSubscribeActivity_ViewBinding binding, AllOthersSubscribeActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class filters rapid repeat taps before calling doClick, so one tap
        // burst gives one onViewClicked call.
        activity.onViewClicked();
    }
}
