/*
 * Runs on the UI thread after RandomAdTimerTask draws randomSeed, and sets whether the current
 * ad's close control can be clicked: the control is disabled when randomSeed is below
 * adBreakdownPercent and enabled otherwise.
 */
package com.velvenia.neets.module.detail;

import android.widget.ImageView;
import android.widget.RelativeLayout;

class AdClickableRunnable implements Runnable {
    final RandomAdTimerTask timerTask;

    AdClickableRunnable(RandomAdTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // adtype is a static field of VideoPlayActivity; type 1 uses closeNeetsAdLayout, type 4
        // uses closeCsjAdImageView, and other values change no view.
        int adtype = VideoPlayActivity.adtype;
        if (adtype == 1) {
            // Example: with adBreakdownPercent 30, seeds 0 to 29 disable the close layout and 30
            // to 99 enable it, so it is unclickable on about 30 of every 100 draws.
            if (timerTask.activity.randomSeed < timerTask.activity.adBreakdownPercent) {
                RelativeLayout closeNeetsAdLayout = timerTask.activity.closeNeetsAdLayout;
                // A null close view is skipped, so nothing is changed for it.
                if (closeNeetsAdLayout != null) {
                    closeNeetsAdLayout.setClickable(false);
                }
            } else {
                RelativeLayout closeNeetsAdLayout = timerTask.activity.closeNeetsAdLayout;
                if (closeNeetsAdLayout != null) {
                    closeNeetsAdLayout.setClickable(true);
                }
            }
        } else if (adtype == 4) {
            if (timerTask.activity.randomSeed < timerTask.activity.adBreakdownPercent) {
                ImageView closeCsjAdImageView = timerTask.activity.closeCsjAdImageView;
                if (closeCsjAdImageView != null) {
                    closeCsjAdImageView.setClickable(false);
                }
            } else {
                ImageView closeCsjAdImageView = timerTask.activity.closeCsjAdImageView;
                if (closeCsjAdImageView != null) {
                    closeCsjAdImageView.setClickable(true);
                }
            }
        } else if (adtype == 6) {
            if (timerTask.activity.randomSeed < timerTask.activity.adBreakdownPercent) {
                //@TODO 腾讯优量汇
            } else {
                //@TODO 腾讯优量汇
            }
        }
    }
}
