package com.velvenia.neets.adapter;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.http.NetClient;

class CommentReportCallback implements NetClient.MyCallBack {
    final CommentsAdapter adapter;

    CommentReportCallback(CommentsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(int code) {
        Log.i("TAG", "onFailure: "+code);
    }

    @Override
    public void onResponse(String string) {
        // The report counts as done only when message equals this exact text; any other reply,
        // one without a message too, is a failure.
        JSONObject jsonObject = JSON.parseObject(string);
        Log.i("TAG", "onResponse: "+string);
        if ("操作成功".equals(jsonObject.getString("message"))) {
            // The network callback may not run on the UI thread, so success UI is posted there.
            adapter.activity.runOnUiThread(new ReportSuccessRunnable2(this));
        } else {
            // Failure clears the chosen reason so the next report starts fresh.
            adapter.activity.runOnUiThread(() -> Toast.makeText(adapter.activity, "当前网络不稳定", Toast.LENGTH_LONG).show());
            adapter.reasonFlag = 0;
            adapter.reason = "";
        }
    }
}
