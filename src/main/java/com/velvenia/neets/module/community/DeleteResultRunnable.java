package com.velvenia.neets.module.community;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvenia.neets.util.JSONUtils;

/**
 * Runs a delete response on the UI thread and finishes the comment screen on success.
 */
class DeleteResultRunnable implements Runnable {
    final DeleteCallback parent;
    final String json;

    DeleteResultRunnable(DeleteCallback callback, String str) {
        this.parent = callback;
        this.json = str;
    }

    public void run() {
        // Only a body that carries an "extension" object is shown as an error toast; any other body goes
        // through the success check.
        if (JSONUtils.JSONExtension(this.json)) {
            return;
        }
        JSONObject jsonObj = JSON.parseObject(this.json);
        Log.i(this.parent.activity.TAG, "run: 删除" + this.json);
        // The screen finishes only when the message is exactly "操作成功"; a missing message field
        // throws here.
        if (jsonObj.getString("message").equals("操作成功")) {
            this.parent.activity.finish();
        }
    }
}
