/*
 * Fires once, 5 seconds after the test starts: it turns off the download flag, marks the timeout
 * and posts a StutterReporter if the download is unfinished.
 */
package com.velvenia.neets.util;

import java.util.TimerTask;

class SpeedTimeoutTask extends TimerTask {
    final NetWorkSpeedUtils speedUtils;

    SpeedTimeoutTask(NetWorkSpeedUtils speedUtils) {
        this.speedUtils = speedUtils;
    }

    @Override
    public void run() {
        speedUtils.download(false);
        speedUtils.timeoutReached = true;
        if (!speedUtils.downloadDone) {
            speedUtils.mainHandler.post(new StutterReporter(this));
        }
    }
}
