/*
 * Forwards OkHttp results straight to NetClient.MyCallBack on the thread OkHttp calls back on,
 * with no handler hop. An I/O failure is logged and reported as -1.
 */
package com.velvenia.neets.http;

import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class NetClientCallAdapter implements Callback {

    final NetClient client;

    final NetClient.MyCallBack callBack;

    NetClientCallAdapter(NetClient client, NetClient.MyCallBack callBack) {

        this.client = client;

        this.callBack = callBack;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Log.i("IOException", "onFailure: " + e.getMessage());
        this.callBack.onFailure(-1);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only an exact 200 passes the body text; any other status, even 201 or 204, goes to
        // onFailure with that code.
        if (response.code() == 200)
            this.callBack.onResponse(response.body().string());
        else
            this.callBack.onFailure(response.code());

    }


}
