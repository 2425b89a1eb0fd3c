/*
 * Reports a failed POST to onFiled on the handler's thread as the Call's hash code, not the
 * IOException. A null callback skips delivery.
 */
package com.velvenia.neets.http;

import okhttp3.Call;

class PostFailureTask implements Runnable {

    final PostCallbackAdapter owner;

    final Call call;

    PostFailureTask(PostCallbackAdapter owner, Call call) {

        this.owner = owner;

        this.call = call;
    }

    @Override
    public void run() {
        HttpRequestCallback callback = owner.callback;
        if (callback != null) {
            callback.onFiled(call.hashCode());
        }
    }
}
