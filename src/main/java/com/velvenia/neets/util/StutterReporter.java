/*
 * When run, reads the listener through the owner's speedUtils each time and sends it a fixed
 * message; a null listener is skipped.
 */
package com.velvenia.neets.util;

/**
 * 有监听器时，上报播放卡顿
 */
class StutterReporter implements Runnable {
    final SpeedTimeoutTask owner;

    StutterReporter(SpeedTimeoutTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.speedUtils.listener != null) {
            owner.speedUtils.listener.newSpeed("播放卡顿");
        }
    }

}
