/*
 * Click listener for InputPhoneActivity that forwards the clicked view to onViewClicked. As a
 * DebouncingOnClickListener, it drops rapid repeat clicks before doClick runs.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InputPhoneNextClickListener extends DebouncingOnClickListener {
    final InputPhoneActivity target;
    final InputPhoneActivity_ViewBinding binding;

    InputPhoneNextClickListener(InputPhoneActivity_ViewBinding binding, InputPhoneActivity inputPhoneActivity) {
        this.binding = binding;
        this.target = inputPhoneActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onViewClicked(p0);
    }
}
