package com.velvenia.neets.module.my;

import android.os.CountDownTimer;
import android.view.View;

/**
 * Shows the settings badge for a moment: it is hidden again when the timer runs out.
 */
class SettingCountDownTimer extends CountDownTimer {
    final SettingActivity activity;

    SettingCountDownTimer(SettingActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The timer can outlive the screen's views, so a missing badge is skipped instead of
        // failing.
        if (activity.badgeIamge != null) {
            activity.badgeIamge.setVisibility(View.GONE);
        }
    }
}
