/*
 * Forwards clicks from PrivacySetActivity's view binding to activity.onViewClicked. ButterKnife's
 * DebouncingOnClickListener drops further clicks until a re-enable posted to the main thread runs,
 * so a quick double tap reaches doClick once.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacySetClickListener2 extends DebouncingOnClickListener {
    final PrivacySetActivity_ViewBinding binding;
    final PrivacySetActivity activity;

    PrivacySetClickListener2(PrivacySetActivity_ViewBinding binding, PrivacySetActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
