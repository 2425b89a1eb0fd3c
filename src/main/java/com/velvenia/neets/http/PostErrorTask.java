package com.velvenia.neets.http;

/**
 * Delivers the error body from a non-2xx response on the handler's thread.
 */
class PostErrorTask implements Runnable {

    final PostCallbackAdapter owner;

    final String body;

    PostErrorTask(PostCallbackAdapter owner, String body) {

        this.owner = owner;

        this.body = body;

    }

    @Override
    public void run() {
        // The callback is read when the task runs; if it is null, the error body is dropped.
        HttpRequestCallback callback = owner.callback;
        if (callback != null) {
            callback.Error(body);

        }
    }
}
