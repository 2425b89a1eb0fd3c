/*
 * A countdown that does nothing on each tick. When it ends, it closes the feedback popup if that
 * is showing and hides the activity's constraintLayout.
 */
package com.velvenia.neets.module.detail;

import android.os.CountDownTimer;
import android.view.View;

class PlayerCountdownTimer extends CountDownTimer {
    final FeedbackPopupTask popupTask;
    PlayerCountdownTimer(FeedbackPopupTask feedbackPopupTask, long millisInFuture, long countDownInterval) {

        super(millisInFuture, countDownInterval);
        this.popupTask = feedbackPopupTask;
    }

    public void onTick(long millisUntilFinished) {
    }
    public void onFinish() {
        // The UI changes are skipped while the activity is finishing, so its views are not touched
        // as it closes.
        if (!popupTask.activity.isFinishing()) {
            if ((popupTask.activity.feedbackPopWindow != null) && (popupTask.activity.feedbackPopWindow.isShowing())) {
                popupTask.activity.feedbackPopWindow.dismiss();
            }
            popupTask.activity.constraintLayout.setVisibility(View.GONE);
        }
    }
}
