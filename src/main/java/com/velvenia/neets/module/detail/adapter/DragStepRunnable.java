/*
 * Shrinks SeriesAdapter.drag_weight by (500 − step)/500 and redraws the last item; e.g. a weight
 * of 100 at step 250 becomes 50, and the shrinking compounds across steps.
 */
package com.velvenia.neets.module.detail.adapter;

class DragStepRunnable implements Runnable {
    final DragAnimatorRunnable drag;
    final int step;

    DragStepRunnable(DragAnimatorRunnable dragAnimatorRunnable, int size) {
        this.drag = dragAnimatorRunnable;
        this.step = size;
    }

    @Override
    public void run() {
        SeriesAdapter.drag_weight = SeriesAdapter.drag_weight * (500 - this.step) / 500;
        drag.owner.notifyItemChanged(drag.owner.getItemCount() - 1);
    }
}
