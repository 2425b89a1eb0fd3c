/*
 * Sends the server's reply to a CommentAllAdapter action down one of two paths. If the message
 * field equals the success text, ReportSuccessRunnable runs on the activity's UI thread. Any other
 * message queues a network-unstable toast and clears the adapter's reasonFlag and reason.
 */
package com.velvenia.neets.adapter;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.http.NetClient;

/** 操作结果回调：成功时回到主线程处理，失败时提示网络不稳定并重置 reasonFlag/reason。 */
class CommentResponseCallback implements NetClient.MyCallBack {
    final CommentAllAdapter adapter;

    CommentResponseCallback(CommentAllAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(int code) {
        // A transport failure is only logged, and the adapter's fields stay as they were.
        Log.i("TAG", "onFailure: " + code);
    }

    @Override
    public void onResponse(String json) {
        JSONObject result = JSON.parseObject(json);
        Log.i("TAG", "onResponse: " + json);
        if ("操作成功".equals(result.getString("message"))) {
            adapter.activity.runOnUiThread(new ReportSuccessRunnable(this));
        } else {
            adapter.activity.runOnUiThread(() -> Toast.makeText(adapter.activity, "当前网络不稳定", Toast.LENGTH_LONG).show());
            // These fields are cleared right away in this method, before the queued toast is
            // shown.
            adapter.reasonFlag = 0;
            adapter.reason = "";
        }
    }
}
