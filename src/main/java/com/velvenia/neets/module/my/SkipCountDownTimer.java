/*
 * Counts down the splash screen for AdvertisementActivity, writing the whole seconds left to
 * tvTime on each tick and calling sendIntent when time runs out.
 */
package com.velvenia.neets.module.my;

import android.os.CountDownTimer;
import android.widget.TextView;

class SkipCountDownTimer extends CountDownTimer {

    final AdvertisementActivity activity;

    SkipCountDownTimer(AdvertisementActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates: with 4999 ms left the label shows "4s".
        final long time = millisUntilFinished / 1000;
        String s = String.valueOf((int) time);
        //在页面显示的时间
        TextView tvTime = activity.tvTime;
        if (tvTime != null) {
            tvTime.setText(s + "s");
        }
    }

    @Override
    public void onFinish() {
        activity.sendIntent();
    }
}
