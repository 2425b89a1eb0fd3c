/*
 * Shrinks the static SearchEntryAdapter.drag_weight that all instances share and redraws the list.
 * For example, a weight of 1000 with a step of 50 becomes 1000 × 450 / 500 = 900.
 */
package com.velvenia.neets.adapter;

class DragWeightRunnable2 implements Runnable {
    final AnimationRunnable animationRunnable;
    final int step;

    DragWeightRunnable2(AnimationRunnable animationRunnable, int i) {
        this.animationRunnable = animationRunnable;
        this.step = i;
    }

    @Override
    public void run() {
        // scale the drag weight down by the step out of 500
        SearchEntryAdapter.drag_weight *= 500 - this.step;
        SearchEntryAdapter.drag_weight /= 500;
        this.animationRunnable.adapter.notifyDataSetChanged();
    }
}
