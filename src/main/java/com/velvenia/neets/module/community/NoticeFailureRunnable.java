package com.velvenia.neets.module.community;

import com.velvenia.neets.util.ToastUitl;

/**
 * The note of a notice could not be looked up: tells the user, and opens nothing.
 */
class NoticeFailureRunnable implements Runnable {
    final NoticeCallback parent;

    NoticeFailureRunnable(NoticeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        // Tells the user the network is unstable; no note screen opens on this path.
        ToastUitl.showShort("当前网络不稳定");
    }
}
