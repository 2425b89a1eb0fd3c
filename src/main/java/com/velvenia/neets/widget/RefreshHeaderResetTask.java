/*
 * Runnable that calls reset on the MyIRefreshHeader it holds, so the reset can be passed along and
 * run later.
 */
package com.velvenia.neets.widget;

/**
 * 重置头部
 */
class RefreshHeaderResetTask implements Runnable{

    final MyIRefreshHeader header;

    RefreshHeaderResetTask(MyIRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.reset();
    }
}
