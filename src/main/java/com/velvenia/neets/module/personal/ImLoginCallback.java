/*
 * Answers the IM login started by ImLoginSubscriber. An error shows its description as a toast,
 * while success logs a message and opens the chat screen for the userId of the
 * OthersHomePageActivity.
 */
package com.velvenia.neets.module.personal;

import com.velvenia.neets.module.mvp.helper.IntentJump;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;
import com.tencent.imsdk.TIMCallBack;

class ImLoginCallback implements TIMCallBack {
    final ImLoginSubscriber parent;

    ImLoginCallback(ImLoginSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onError(int code, String desc) {
        ToastUitl.showShort(desc);
    }

    @Override
    public void onSuccess() {
        Logger.format(OthersHomePageActivity.TAG, "登陆成功");
        OthersHomePageActivity outer = parent.activity;
        IntentJump.goChatActivity(outer, outer.userId);
    }
}
