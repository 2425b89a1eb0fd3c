/*
 * Handles the reply to a request sent from VideoNoteActivity. The JSON message is checked against
 * the success text. On success, ReportSuccessRunnable2 is posted to the UI thread. Any other
 * message, including a missing one, posts an unstable-network toast and resets the activity's
 * reasonFlag to 0 and reason to empty. Failure callbacks do nothing.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.http.NetClient;

class VideoNoteCallback4 implements NetClient.MyCallBack {
    final VideoNoteActivity activity;

    VideoNoteCallback4(VideoNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {

    }

    @Override
    public void onResponse(String json) {
        JSONObject object = JSON.parseObject(json);
        String message = object.getString("message");
        if ("操作成功".equals(message)) {
            activity.runOnUiThread(new ReportSuccessRunnable2(this));
        } else {
            activity.runOnUiThread(() -> Toast.makeText(activity, "当前网络不稳定", Toast.LENGTH_LONG).show());
            // These resets run directly in onResponse rather than inside the posted toast, so they
            // take effect before the toast is shown.
            activity.reasonFlag = 0;
            activity.reason = "";
        }
    }
}
