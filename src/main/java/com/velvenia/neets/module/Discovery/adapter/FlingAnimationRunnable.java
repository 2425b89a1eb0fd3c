/*
 * Drives a 500 ms decay of the adapter's offset: a loop posts a decay step to the RecyclerView
 * about every 10 ms, then posts an end step that resets the offset to 0. The adapter's
 * lastClickTime is the shared stamp that lets a newer run end an older run's loop early.
 */
package com.velvenia.neets.module.Discovery.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.Date;

class FlingAnimationRunnable implements Runnable{
    final ArticleAdapter adapter;
    final RecyclerView recyclerView;

    FlingAnimationRunnable(ArticleAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        long startTime = new Date().getTime();
        adapter.lastClickTime = startTime;
        long nowTime = new Date().getTime();
        int elapsed;
        // runs for 500 ms unless a newer animation has started meanwhile
        while (startTime + 500L > nowTime && adapter.lastClickTime == startTime) {
            nowTime = new Date().getTime();
            elapsed = (int) (nowTime - startTime);
            // Each step scales the current offset by (500 - elapsed)/500, and the scaling
            // compounds across steps: at elapsed 100, an offset of 50 becomes 40.
            recyclerView.post(new DecayStepRunnable(this, elapsed));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        recyclerView.post(new AnimationEndRunnable(this));
    }
}
