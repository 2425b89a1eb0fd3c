/*
 * Drives a 500 ms fade of SeriesListAdapter.drag_weight. run loops about every 10 ms, posting a
 * DragFadeTask with the elapsed time to the RecyclerView's thread, then posts a DragResetTask.
 * Starting a new run overwrites adapter.timestamp, which ends any older loop.
 */
package com.velvenia.neets.module.detail.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.Date;

class DragAnimationTask implements Runnable {
    final SeriesListAdapter adapter;
    final RecyclerView recyclerView;
    
    DragAnimationTask(SeriesListAdapter adapter, RecyclerView recyclerView) {
        
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }
    
    @Override
    public void run() {
        long startTime = new Date().getTime();
        adapter.timestamp = startTime;
        long endTime = startTime + 500;
        long time = new Date().getTime();
        // stops early when a newer animation has replaced the adapter's timestamp
        while (endTime > time && adapter.timestamp == startTime) {
            time = new Date().getTime();
            int elapsed = (int) (time - startTime);
            // Each fade step is posted rather than applied here, so the adapter change happens on
            // the RecyclerView's thread.
            recyclerView.post(new DragFadeTask(this, elapsed));
            
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
        recyclerView.post(new DragResetTask(this));

    }
    
    

}
