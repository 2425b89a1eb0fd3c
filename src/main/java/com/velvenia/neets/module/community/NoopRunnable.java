package com.velvenia.neets.module.community;

/**
 * Does nothing when the notice setting response is posted.
 */
class NoopRunnable implements Runnable {
    final NoticeSettingCallback owner;

    NoopRunnable(NoticeSettingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
