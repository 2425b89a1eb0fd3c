/*
 * Posted after AnimationRunnable's loop ends. It sets the shared static drag weight back to 0 and
 * redraws the whole adapter.
 */
package com.velvenia.neets.adapter;

class ResetDragRunnable implements Runnable {
    final AnimationRunnable animationRunnable;

    ResetDragRunnable(AnimationRunnable animationRunnable) {
        this.animationRunnable = animationRunnable;
    }

    @Override
    public void run() {
        SearchEntryAdapter.drag_weight = 0;
        this.animationRunnable.adapter.notifyDataSetChanged();
    }
}
