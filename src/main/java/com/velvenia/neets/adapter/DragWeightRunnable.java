/*
 * Scales the static SearchListAdapter.drag_weight by (500 - step) / 500, then redraws the adapter
 * held by the owning SearchTimerRunnable.
 */
package com.velvenia.neets.adapter;

class DragWeightRunnable implements Runnable {
    final SearchTimerRunnable outerAdapter;
    final int step;

    DragWeightRunnable(SearchTimerRunnable outerAdapter, int step) {
        this.outerAdapter = outerAdapter;
        this.step = step;
    }

    @Override
    public void run() {
        // For example, a weight of 100 with step 50 becomes 100 * 450 / 500 = 90.
        SearchListAdapter.drag_weight = SearchListAdapter.drag_weight * (500 - this.step) / 500;
        this.outerAdapter.adapter.notifyDataSetChanged();
    }
}
