/*
 * Runnable that sets the state of the MyIRefreshHeader it holds to 0 when run, allowing a deferred
 * call.
 */
package com.velvenia.neets.widget;

/**
 * 将状态设为 0
 */
class RefreshHeaderStateTask implements Runnable{

    final MyIRefreshHeader header;

    RefreshHeaderStateTask(MyIRefreshHeader header) {
        this.header = header;
    }

    @Override
    public void run() {
        header.setState(0);
    }
}
