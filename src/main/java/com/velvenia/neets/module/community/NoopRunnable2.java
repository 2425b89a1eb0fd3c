package com.velvenia.neets.module.community;

/**
 * Runs on the UI thread after a notice setting is saved and does nothing.
 */
class NoopRunnable2 implements Runnable {
    final NoticeSettingCallback2 owner;

    NoopRunnable2(NoticeSettingCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
