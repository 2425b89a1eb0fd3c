/*
 * Handles the server reply to a note report: the reply's message field decides between the success
 * runnable and a network-error toast, while network failures are ignored.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.http.NetClient;

class NoteReportCallback implements NetClient.MyCallBack {
    final NoteActivity activity;

    NoteReportCallback(NoteActivity activity){
        this.activity=activity;
    }
    @Override
    public void onFailure(int msg) {

    }

    @Override
    public void onResponse(String json) {
        //解析json 判断msg是否等于"操作成功"
        JSONObject o = JSON.parseObject(json);
        String message = o.getString("message");
        if ("操作成功".equals(message)) {
            activity.runOnUiThread(new ReportSuccessRunnable(this));
        } else {
            activity.runOnUiThread(() -> Toast.makeText(activity, "当前网络不稳定", Toast.LENGTH_LONG).show());
            // On any other message the pending report type and content are cleared; this runs on
            // the callback thread, not inside the posted toast.
            activity.reportType = 0;
            activity.reportContent = "";
        }
    }
}
