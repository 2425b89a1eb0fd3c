/*
 * Ends a drag animation by zeroing the shared static drag_weight and refreshing the adapter so its
 * rows are rebound.
 */
package com.velvenia.neets.module.detail.adapter;

class DragResetTask implements Runnable {
    final DragAnimationTask owner;

    DragResetTask(DragAnimationTask owner) {

        this.owner = owner;
    }

    @Override
    public void run() {

            SeriesListAdapter.drag_weight = 0;
            owner.adapter.notifyDataSetChanged();

    }
}
