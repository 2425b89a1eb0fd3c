package com.velvenia.neets.module.detail.widget;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Runs while the pre-player screen loads; when it ends the loading animation gives way to the
 * button that opens the player.
 */
class AdCountDownTimer extends CountDownTimer {
    final BeforePlayerDialogFragment fragment;

    AdCountDownTimer(BeforePlayerDialogFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    /**
     * Nothing is shown per tick. Only the end changes the screen.
     */
    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The timer can still fire after the fragment's view is gone. Stopping here keeps it from
        // touching that layout.
        if (fragment.getView() == null) {
            return;
        }
        fragment.animateLayout.setVisibility(View.GONE);
        fragment.nextButton.setVisibility(View.VISIBLE);
    }
}
