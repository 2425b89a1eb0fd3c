/*
 * Runs on the UI thread after the fling loop ends, setting the adapter's offset back to 0 and
 * redrawing its last item.
 */
package com.velvenia.neets.module.Discovery.adapter;

class AnimationEndRunnable implements Runnable{
    final FlingAnimationRunnable parent;

    AnimationEndRunnable(FlingAnimationRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.adapter.offset = 0;
        parent.adapter.notifyItemChanged(parent.adapter.getItemCount() - 1);
    }
}
