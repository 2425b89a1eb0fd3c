/*
 * Runs on the main thread once per timer tick. It sends the listener one frame of a four-frame
 * cycle, the base text with zero, one, two and then three trailing dots, and advances step 0, 1,
 * 2, 3, then back to 0.
 */
package com.velvenia.neets.module.Discovery.helper;

class AnimTextRunnable implements Runnable {

    final AnimTimerTask task;

    AnimTextRunnable(AnimTimerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (task.helper.step == 0) {
            // The step still advances when the listener is null or stopped is set, so that frame
            // is skipped rather than held.
            if (task.helper.listener != null && !task.helper.stopped) {
                task.helper.listener.callBack("网络测速中");
            }

            task.helper.step = 1;
        } else if (task.helper.step == 1) {
            if (task.helper.listener != null && !task.helper.stopped) {
                task.helper.listener.callBack("网络测速中.");
            }

            task.helper.step = 2;
        } else if (task.helper.step == 2) {
            if (task.helper.listener != null && !task.helper.stopped) {
                task.helper.listener.callBack("网络测速中..");
            }

            task.helper.step = 3;
        } else if (task.helper.step == 3) {
            if (task.helper.listener != null && !task.helper.stopped) {
                task.helper.listener.callBack("网络测速中...");
            }

            // Wrapping to 0 restarts the cycle; a step outside 0 to 3 matches no branch and is
            // left unchanged.
            task.helper.step = 0;
        }
    }

}
