package com.velvenia.neets.module.detail.widget;

import android.view.View;

/**
 * Hides the ad area of the pre-player screen, whichever ad it shows.
 */
class CloseAdClickListener implements View.OnClickListener {
    final BeforePlayerDialogFragment fragment;

    CloseAdClickListener(BeforePlayerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both ad areas are hidden whichever one was filled, and closeAdLayout goes with them.
        fragment.neetsAdLayout.setVisibility(View.GONE);
        fragment.gdtBannerLayout.setVisibility(View.GONE);
        fragment.closeAdLayout.setVisibility(View.GONE);
    }
}
