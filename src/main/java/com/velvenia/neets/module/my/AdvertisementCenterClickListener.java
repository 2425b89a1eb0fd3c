/*
 * Passes each click on the advertisement center screen's bound views to
 * AdvertisementCenterActivity.onViewClicked. The ButterKnife DebouncingOnClickListener base class
 * drops rapid repeat taps, so one handler serves every bound view.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 广告中心Listener
 */
class AdvertisementCenterClickListener extends DebouncingOnClickListener {
    final AdvertisementCenterActivity activity;
    final AdvertisementCenterActivity_ViewBinding binding;

    AdvertisementCenterClickListener(AdvertisementCenterActivity_ViewBinding binding, AdvertisementCenterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity decides by the clicked view what to do; this class adds no logic of its
        // own.
        activity.onViewClicked(view);
    }
}
