/*
 * Adapts OkHttp's POST results to HttpRequestCallback through tasks posted on HttpRequest.handler:
 * PostFailureTask for a transport failure, PostSuccessTask for 2xx and PostErrorTask otherwise.
 */
package com.velvenia.neets.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class PostCallbackAdapter implements Callback {

    final HttpRequest request;

    final HttpRequestCallback callback;

    PostCallbackAdapter(HttpRequest request, HttpRequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpRequest.handler.post(new PostFailureTask(this, call));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // For example, 201 takes the success branch and 500 the error branch. Each branch reads
        // the body before posting, as string() drains the stream.
        if (response.isSuccessful()) {
            String body = response.body().string();
            HttpRequest.handler.post(new PostSuccessTask(this, body, response));
        } else {
            String body = response.body().string();
            HttpRequest.handler.post(new PostErrorTask(this, body));
        }
    }
}
