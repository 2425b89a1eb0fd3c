package com.velvenia.neets.module.detail.widget;

import android.view.View;

/**
 * Goes on to the player through the callback the opening screen set, then closes the dialog.
 */
class NextClickListener implements View.OnClickListener {
    final BeforePlayerDialogFragment fragment;

    NextClickListener(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A null callback is skipped rather than failing; the dialog is dismissed either way.
        if (fragment.gotoPlayerCallBack != null) {
            fragment.gotoPlayerCallBack.gotoPlayerCallBack();
        }
        fragment.dismiss();
    }
}
