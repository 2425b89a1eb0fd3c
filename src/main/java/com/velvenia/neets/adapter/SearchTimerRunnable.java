/*
 * Drives a 500 ms animation from a background loop. About every 10 ms it posts the elapsed time to
 * the list, and it posts a reset task when time runs out or a newer run takes over.
 */
package com.velvenia.neets.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.Date;

class SearchTimerRunnable implements Runnable {
    final SearchListAdapter adapter;
    final RecyclerView recyclerView;

    SearchTimerRunnable(SearchListAdapter adapter, RecyclerView recyclerView) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        long timestamp = (new Date()).getTime();
        adapter.timestamp = timestamp;
        long now = (new Date()).getTime();
        // A newer run overwrites adapter.timestamp and this loop stops; for example, a run started
        // 200 ms later ends this one at a dt near 200. The reset is posted in either case.
        while (now < 500 + timestamp) {
            if (adapter.timestamp != timestamp) break;
            now = (new Date()).getTime();
            int dt = (int) (now - timestamp);
            recyclerView.post(new DragWeightRunnable(this,dt));
            try {
                // Sleeping blocks the calling thread, so this must not run on the main thread. An
                // interrupt is only logged, and the loop goes on.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        recyclerView.post(new DragResetTask(SearchTimerRunnable.this));
    }
}
