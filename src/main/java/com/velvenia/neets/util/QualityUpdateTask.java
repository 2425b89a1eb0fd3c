/*
 * Posted to the main thread after the test download succeeds, it maps peak KB/s to a listener
 * label: 350 or more gives HD, 120 to 349 SD, below 120 stutter. A peak of 200 yields SD; without
 * a listener nothing is sent.
 */
package com.velvenia.neets.util;

class QualityUpdateTask implements Runnable {
    final DownloadSpeedCallback callback;

    QualityUpdateTask(DownloadSpeedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.speedUtils.maxSpeed >= 350) {
            if (callback.speedUtils.listener != null) {
                callback.speedUtils.listener.newSpeed("可播高清");
            }
        } else if (callback.speedUtils.maxSpeed >= 120 && callback.speedUtils.maxSpeed < 350) {
            if (callback.speedUtils.listener != null) {
                callback.speedUtils.listener.newSpeed("可播标清");
            }
        } else if (callback.speedUtils.maxSpeed < 120) {
            if (callback.speedUtils.listener != null) {
                callback.speedUtils.listener.newSpeed("播放卡顿");
            }
        }
    }
}
