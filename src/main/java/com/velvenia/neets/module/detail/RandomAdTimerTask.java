/*
 * Timer task that draws randomSeed from 0 to 99 on the timer thread, then posts
 * AdClickableRunnable to the UI thread to apply it.
 */
package com.velvenia.neets.module.detail;

import java.util.Random;
import java.util.TimerTask;

/**
 * 随机决定广告关闭按钮是否可点击
 */
class RandomAdTimerTask extends TimerTask {
    final VideoPlayActivity activity;

    RandomAdTimerTask(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.randomSeed = new Random().nextInt(100);

        activity.runOnUiThread(new AdClickableRunnable(this));
    }
}
