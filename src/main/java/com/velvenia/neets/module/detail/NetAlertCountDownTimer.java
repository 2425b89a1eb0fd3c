/*
 * Countdown that dismisses the activity's net alert popup when time runs out; if the popup is
 * already hidden at a tick the timer cancels itself, and a cancelled CountDownTimer does not call
 * onFinish.
 */
package com.velvenia.neets.module.detail;

import android.os.CountDownTimer;

class NetAlertCountDownTimer extends CountDownTimer {
    final VideoPlayActivity activity;

    NetAlertCountDownTimer(VideoPlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * @param millisUntilFinished  ms
     */
    @Override
    public void onTick(long millisUntilFinished) {
        String second = String.valueOf((int)(millisUntilFinished/1000));
        if(!activity.netAlertPopWindow.isShowing()){
            cancel();
        }
    }

    @Override
    public void onFinish() {
        activity.netAlertPopWindow.dismiss();
    }
}
