/*
 * For about 500 ms, posts a DragStepRunnable to the RecyclerView roughly every 10 ms carrying the
 * elapsed milliseconds, then posts a DragResetRunnable. Because it sleeps while looping, all view
 * changes go through post.
 */
package com.velvenia.neets.module.detail.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.Date;

class DragAnimatorRunnable implements Runnable {
    final SeriesAdapter owner;
    final RecyclerView view;

    DragAnimatorRunnable(SeriesAdapter adapter, RecyclerView recyclerView) {
        this.owner = adapter;
        this.view = recyclerView;
    }

    @Override
    public void run() {
        long timestamp = new Date().getTime();
        // A newer run overwrites owner.timestamp, which ends this loop early.
        owner.timestamp = timestamp;
        long currentTime = new Date().getTime();

        while (timestamp + 500 > currentTime && owner.timestamp == timestamp) {
            currentTime = new Date().getTime();
            int step = (int) (currentTime - timestamp);
            view.post(new DragStepRunnable(this, step));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        view.post(new DragResetRunnable(this));
    }
}
