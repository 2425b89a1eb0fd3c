/*
 * Scales drag_weight by (500 - elapsed) / 500 and refreshes the adapter. Steps compound: elapsed
 * 250 halves whatever weight the previous step left.
 */
package com.velvenia.neets.module.detail.adapter;

class DragFadeTask implements Runnable {
    final DragAnimationTask owner;
    final int elapsed;

    DragFadeTask(DragAnimationTask owner, int elapsed) {

        this.owner = owner;
        this.elapsed = elapsed;
    }
    @Override
        public void run() {

                SeriesListAdapter.drag_weight = SeriesListAdapter.drag_weight * (500 - elapsed) / 500;
                owner.adapter.notifyDataSetChanged();

            }
}
