/*
 * Handles offline push notifications from the IM SDK. A notification is posted with the
 * application context and the launcher icon only when its group receive option is
 * ReceiveAndNotify; for any other option nothing is shown.
 */
package com.velvenia.neets.module.mvp.base;

import com.velvenia.neets.R;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMOfflinePushListener;
import com.tencent.imsdk.TIMOfflinePushNotification;

/**
 * 离线消息推送监听。
 * 如果消息被设置为接收并提醒，则弹出通知。
 */
class OfflinePushListener implements TIMOfflinePushListener {

    final BaseApplication application;

    OfflinePushListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void handleNotification(TIMOfflinePushNotification notification) {

        // Compared by identity against the enum constant.
        if (notification.getGroupReceiveMsgOpt() == TIMGroupReceiveMessageOpt.ReceiveAndNotify) {
            //消息被设置为需要提醒
            notification.doNotify(application.getApplicationContext(), R.mipmap.ic_launcher);
        }

    }



}
