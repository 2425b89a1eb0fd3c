package com.velvenia.neets.module.my;

import android.os.CountDownTimer;

/**
 * Counts down the skip label of the hot-start splash and closes it when time runs out.
 */
class CenterSkipCountdownTimer extends CountDownTimer {
    final AdvertisementCenterActivity activity;

    CenterSkipCountdownTimer(AdvertisementCenterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // A late tick may arrive after the label is gone, so it is checked every time.
        if (activity.tvTime != null) {
            // Whole seconds, rounded down: 2999 ms left shows "2s".
            activity.tvTime.setText((int) (millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    public void onFinish() {
        activity.sendIntent();
    }
}
