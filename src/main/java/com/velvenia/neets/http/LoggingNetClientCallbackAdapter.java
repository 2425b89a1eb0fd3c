/*
 * Adapts OkHttp's Callback to NetClient.MyCallBack. A failed call reports -1 and logs the call
 * without the exception. A received response forwards its body text whatever the HTTP status.
 */
package com.velvenia.neets.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class LoggingNetClientCallbackAdapter implements Callback {
    final NetClient client;
    final NetClient.MyCallBack callback;

    LoggingNetClientCallbackAdapter(NetClient client, NetClient.MyCallBack callback) {
        this.client = client;
        this.callback = callback;

    }

    @Override
    public void onFailure(Call call, java.io.IOException e) {

        callback.onFailure(-1);
        Log.i("TAG", "onFailure: =======" + call.toString());
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() loads the whole body into memory before it is handed on.
        callback.onResponse(response.body().string());
    }
}
