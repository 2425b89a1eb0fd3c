/*
 * Bridges an OkHttp Callback to an HttpRequestCallback. Each outcome is posted as a Runnable on
 * HttpRequest.handler, so the HttpRequestCallback runs there and not on the thread OkHttp calls
 * back on.
 */
package com.velvenia.neets.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class DeleteBodyCallbackAdapter implements Callback {

    final HttpRequest request;

    final HttpRequestCallback callback;

    DeleteBodyCallbackAdapter(HttpRequest request, HttpRequestCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        HttpRequest.handler.post(new DeleteBodyFailureTask(this, call));

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {

            // The body is read in full before posting, because string() consumes the stream. The
            // task then keeps only the text, plus the Response for its status code.
            String body = response.body().string();
            HttpRequest.handler.post(new DeleteBodySuccessTask(this, body, response));
        } else {
            String body = response.body().string();
            HttpRequest.handler.post(new DeleteBodyErrorTask(this, body));
        }
    }

}
