/*
 * A countdown timer tied to the video popup that hides the given countdown image once the time
 * runs out.
 */
package com.velvenia.neets.widget.PopWindow;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

class CountDownHideTimer extends CountDownTimer {
    final PlayVideoPopWindow playPopWindow;
    final ImageView countdownView;

    CountDownHideTimer(PlayVideoPopWindow playPopWindow, long millisInFuture, long countDownInterval, ImageView countdownView) {
        super(millisInFuture, countDownInterval);
        this.playPopWindow = playPopWindow;
        this.countdownView = countdownView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String time = (int) (millisUntilFinished / 1000) + "";
    }

    @Override
    public void onFinish() {
        // GONE rather than INVISIBLE, so the image also stops taking up layout space when the
        // count ends.
        countdownView.setVisibility(View.GONE);
    }
}
