package com.velvenia.neets.module.Discovery.adapter;

/**
 * One frame of the fling decay, posted to the UI thread so the adapter is only changed there.
 */
class DecayStepRunnable implements Runnable {
    final FlingAnimationRunnable parent;
    final int elapsed;

    DecayStepRunnable(FlingAnimationRunnable parent, int elapsed) {
        this.parent = parent;
        this.elapsed = elapsed;
    }

    @Override
    public void run() {
        // scale the offset down by the share of the 500 ms animation still remaining
        parent.adapter.offset = parent.adapter.offset * (500 - elapsed) / 500;
        parent.adapter.notifyItemChanged(parent.adapter.getItemCount() - 1);
    }
}
