/*
 * Rx error callback that prints each received throwable's stack trace and takes no other action.
 */
package com.velvenia.neets.module.mvp.rx;

import rx.functions.Action1;

class PrintErrorAction implements Action1<Throwable> {
    final RxBus bus;


    PrintErrorAction(RxBus bus) {
        this.bus = bus;
    }

    @Override
    public void call(Throwable throwable) {
        throwable.printStackTrace();
    }
}
