/*
 * Passes each click on the contact developer screen's bound views to
 * ContactDeveloperActivity.onViewClicked. The ButterKnife base class debounces the clicks, so
 * rapid repeat taps reach the activity only once.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 联系开发者Listener
 */
class ContactDeveloperClickListener extends DebouncingOnClickListener {
    final ContactDeveloperActivity activity;
    final ContactDeveloperActivity_ViewBinding binding;

    ContactDeveloperClickListener(ContactDeveloperActivity_ViewBinding binding, ContactDeveloperActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
