/*
 * Posted after a notice-closing response; its run body is empty, so nothing on screen changes.
 */
package com.velvenia.neets.module.community;

class CloseNoticeDoneRunnable implements Runnable {
    final CloseNoticeCallback owner;

    CloseNoticeDoneRunnable(CloseNoticeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
