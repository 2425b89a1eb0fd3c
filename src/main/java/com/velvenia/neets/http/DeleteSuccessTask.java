package com.velvenia.neets.http;

import okhttp3.Response;

/**
 * Delivers a 2xx body together with its status code on the handler's thread.
 */
class DeleteSuccessTask implements Runnable {

    final DeleteCallbackAdapter owner;

    final String body;

    /**
     * Held only for its status code; the body text arrives separately as body.
     */
    final Response response;

    DeleteSuccessTask(DeleteCallbackAdapter owner, String body, Response response) {
        this.owner = owner;

        this.body = body;

        this.response = response;
    }

    @Override
    public void run() {

        // A null callback drops the result.
        HttpRequestCallback callback = owner.callback;
        if (callback != null) {
            callback.onSuccess(body, response.code());
        }
    }

}
