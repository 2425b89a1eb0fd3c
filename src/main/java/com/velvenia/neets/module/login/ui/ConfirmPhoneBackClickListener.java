/*
 * Passes each click on the confirm-phone back view to the activity's shared onViewClicked handler,
 * which receives the clicked view. Butter Knife's DebouncingOnClickListener calls doClick only for
 * clicks that it does not drop as rapid repeats.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPhoneBackClickListener extends DebouncingOnClickListener {
    final ConfirmPhoneActivity_ViewBinding binding;
    final ConfirmPhoneActivity activity;

    ConfirmPhoneBackClickListener(ConfirmPhoneActivity_ViewBinding binding, ConfirmPhoneActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
