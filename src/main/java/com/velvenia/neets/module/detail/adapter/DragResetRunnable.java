/*
 * Sets SeriesAdapter.drag_weight to 0 and redraws the owner's last item, ending the animation.
 */
package com.velvenia.neets.module.detail.adapter;

class DragResetRunnable implements Runnable {

    final DragAnimatorRunnable drag;

    DragResetRunnable(DragAnimatorRunnable dragAnimatorRunnable) {
        this.drag = dragAnimatorRunnable;
    }

    @Override
    public void run() {
        SeriesAdapter.drag_weight = 0;
        drag.owner.notifyItemChanged(drag.owner.getItemCount() - 1);
    }
}
