/*
 * Carries the notice callback into a UI-thread task whose run method performs no work.
 */
package com.velvenia.neets.module.community;

class OpenNoticeDoneRunnable implements Runnable {
    final OpenNoticeCallback owner;

    OpenNoticeDoneRunnable(OpenNoticeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
