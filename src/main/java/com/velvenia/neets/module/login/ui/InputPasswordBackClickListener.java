/*
 * Passes each click on the input-password back view to the activity's onViewClicked, which gets
 * the clicked view. Butter Knife's debouncing base class runs doClick once per burst of clicks.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputPasswordBackClickListener extends DebouncingOnClickListener {
    final InputPasswordActivity_ViewBinding binding;
    final InputPasswordActivity activity;

    InputPasswordBackClickListener(InputPasswordActivity_ViewBinding binding, InputPasswordActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
