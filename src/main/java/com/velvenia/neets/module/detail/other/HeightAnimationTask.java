/*
 * Runs on a background thread and drives a 500 ms height collapse: it seeds
 * DragViewHelper.dragHeight, posts AnimateHeightTask steps to the RecyclerView about every 10 ms,
 * then posts ResetHeightTask to set the height to zero.
 */
package com.velvenia.neets.module.detail.other;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Date;

final class HeightAnimationTask implements Runnable {

    final int height;
    final RecyclerView recyclerView;
    final View targetView;


    HeightAnimationTask(int height, RecyclerView recyclerView, View view) {
        this.height = height;
        this.recyclerView = recyclerView;
        this.targetView = view;
    }

    @Override
    public void run() {
            DragViewHelper.dragHeight = height;
            long startTime = new Date().getTime();
            // Stamping the shared start time lets a newer task stop this loop, because once
            // another run overwrites animStartTime the loop condition fails.
            DragViewHelper.animStartTime = startTime;
            long nowTime = new Date().getTime();
            while (startTime + 500 > nowTime && DragViewHelper.animStartTime == startTime) {
                nowTime = new Date().getTime();
                int elapsed = (int) (nowTime - startTime);
                recyclerView.post(new AnimateHeightTask(this , elapsed));
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Posted whether the loop ended by time or by a newer start.
            recyclerView.post(new ResetHeightTask(this));

    }
}
