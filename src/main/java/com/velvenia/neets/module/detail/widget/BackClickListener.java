package com.velvenia.neets.module.detail.widget;

import android.view.View;

/**
 * Back on the pre-player screen: closes it without opening the player.
 */
class BackClickListener implements View.OnClickListener {
    final BeforePlayerDialogFragment fragment;

    BackClickListener(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Only dismisses the screen. Nothing is reported and the player is not opened.
        fragment.dismiss();
    }
}
