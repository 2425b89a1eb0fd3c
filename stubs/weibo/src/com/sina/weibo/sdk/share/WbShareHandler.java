// Stand-in for the Weibo SDK's com.sina.weibo.sdk.share.WbShareHandler. Share services are not
// rebuilt here and no Weibo client is on this host: shareMessage keeps the message as pending,
// and the result comes back, as with Weibo, through the host activity's new intent handed to
// doResultIntent. A test hands in a result by putting EXTRA_RESULT (RESULT_SUCCESS,
// RESULT_CANCEL or RESULT_FAIL) into that intent; without one, a pending share fails.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {

    public static final String EXTRA_RESULT = "com.sina.weibo.sdk.share.RESULT";
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_CANCEL = 1;
    public static final int RESULT_FAIL = 2;

    private WeiboMultiMessage pending;

    public WbShareHandler(Activity activity) {
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        pending = message;
    }

    /**
     * Reports the pending share's result to the callback: the intent's EXTRA_RESULT, or a
     * failure when it has none (there is no Weibo client to answer). Does nothing when no share
     * is pending.
     */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        int result = intent == null ? RESULT_FAIL : intent.getIntExtra(EXTRA_RESULT, RESULT_FAIL);
        if (pending == null) {
            return;
        }
        pending = null;
        if (result == RESULT_SUCCESS) {
            callback.onWbShareSuccess();
        } else if (result == RESULT_CANCEL) {
            callback.onWbShareCancel();
        } else {
            callback.onWbShareFail();
        }
    }
}
