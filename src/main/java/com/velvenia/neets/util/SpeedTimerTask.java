/*
 * Calls getSpeed on the given NetWorkSpeedUtils each time the timer runs this task.
 */
package com.velvenia.neets.util;

import java.util.TimerTask;

class SpeedTimerTask extends TimerTask {
    final NetWorkSpeedUtils speedUtils;

    SpeedTimerTask(NetWorkSpeedUtils speedUtils) {
        this.speedUtils = speedUtils;
    }

    @Override
    public void run() {
        speedUtils.getSpeed();
    }
}
