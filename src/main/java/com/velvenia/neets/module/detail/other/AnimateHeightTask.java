/*
 * One UI-thread step of a height-collapse animation: it scales the shared
 * DragViewHelper.dragHeight down and writes it into the target view's layout params.
 */
package com.velvenia.neets.module.detail.other;

import android.view.ViewGroup;

class AnimateHeightTask implements Runnable {

        final HeightAnimationTask task;
        final int elapsed;

        AnimateHeightTask(HeightAnimationTask task, int elapsed) {

        this.task = task;
        this.elapsed = elapsed;
    }

    @Override
    public void run() {
        // Integer scaling, e.g. a height of 200 with elapsed 100 becomes 200*400/500 = 160.
        DragViewHelper.dragHeight = DragViewHelper.dragHeight * (500 - elapsed) / 500;
        ViewGroup.LayoutParams params = task.targetView.getLayoutParams();
        params.height = DragViewHelper.dragHeight;
        task.targetView.setLayoutParams(params);
    }
}
