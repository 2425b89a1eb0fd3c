/*
 * Debounced click listener that forwards each accepted click to PrivacySetActivity.onViewClicked;
 * the binding reference is kept but never read here.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacySetClickListener extends DebouncingOnClickListener {
    final PrivacySetActivity_ViewBinding binding;
    final PrivacySetActivity activity;

    PrivacySetClickListener(PrivacySetActivity_ViewBinding binding, PrivacySetActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
