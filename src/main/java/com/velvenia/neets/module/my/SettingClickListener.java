/*
 * Passes every click on the settings screen's bound views to SettingActivity.onViewClicked. The
 * ButterKnife base class debounces the clicks, so rapid repeat taps reach the activity only once.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener extends DebouncingOnClickListener {
    final SettingActivity activity;
    final SettingActivity_ViewBinding binding;

    SettingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
