/*
 * Reports the result of an IM logout for the main frame activity by logging failure with its code
 * and message, or success, under the activity's tag. No other state changes.
 */
package com.velvenia.neets.module;

import android.util.Log;

import com.velvenia.neets.util.Logger;
import com.tencent.imsdk.TIMCallBack;

class LogoutCallback implements TIMCallBack {
    final MainFrameActivity activity;

    LogoutCallback(MainFrameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int i, String s) {
        Log.d(activity.TAG, "logout failed. code: " + i + " errmsg: " + s);
    }

    @Override
    public void onSuccess() {
        Logger.format(activity.TAG, "登出成功");
    }
}
