package com.velvenia.neets.module.community;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.http.NetClient;
import com.velvenia.neets.model.error.BaseErrorResult;
import com.velvenia.neets.util.ToastUitl;

/**
 * Callback for reporting a reply: a reply with an extension is the server's refusal, whose message
 * is shown; any other reply is a success. Both are handled on the UI thread.
 */
class ReportCallback implements NetClient.MyCallBack {
    final ReplyNoticeActivity activity;

    ReportCallback(ReplyNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code) {
        activity.runOnUiThread(() -> ToastUitl.showShort("当前网络不稳定"));
    }

    @Override
    public void onResponse(String json) {
        if (json != null && json.contains("extension")) {
            BaseErrorResult result = JSON.parseObject(json, BaseErrorResult.class);
            activity.runOnUiThread(new ReportErrorRunnable(this, result));
        } else {
            activity.runOnUiThread(new ReportSuccessRunnable(this));
        }
    }
}
