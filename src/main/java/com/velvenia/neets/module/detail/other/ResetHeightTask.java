/*
 * Final step of the collapse animation, posted to the RecyclerView: it sets the shared
 * DragViewHelper.dragHeight to zero and writes that height into the target view's layout params.
 */
package com.velvenia.neets.module.detail.other;

import android.view.ViewGroup;

class ResetHeightTask implements Runnable {

        final HeightAnimationTask task;

        ResetHeightTask(HeightAnimationTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            DragViewHelper.dragHeight = 0;
            ViewGroup.LayoutParams params = task.targetView.getLayoutParams();
            params.height = DragViewHelper.dragHeight;
            task.targetView.setLayoutParams(params);
        }
}
