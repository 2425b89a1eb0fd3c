/*
 * Drives a timed animation by posting one DragWeightRunnable2 step per pass to the RecyclerView's
 * message queue, each carrying the milliseconds elapsed since start. A ResetDragRunnable is posted
 * last. The adapter's timestamp field is shared between runs. Thread.sleep blocks the calling
 * thread for the whole loop.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.Date;

class AnimationRunnable implements Runnable {
    final SearchEntryAdapter adapter;
    final RecyclerView recyclerView;

    AnimationRunnable(SearchEntryAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        long start = new Date().getTime();
        this.adapter.timestamp = start;
        long now = new Date().getTime();
        // Posts a step about every 10 ms for 500 ms, or until a newer run replaces the timestamp.
        while (500 + start > now && this.adapter.timestamp == start) {
            now = new Date().getTime();
            // The last step can carry slightly more than 500, e.g. 507, because now is read again
            // after the loop check passes.
            final int dt = (int) (now - start);
            this.recyclerView.post(new DragWeightRunnable2(this, dt));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Posted whether the loop ran its full 500 ms or a newer run cut it short.
        this.recyclerView.post(new ResetDragRunnable(this));
    }
}
