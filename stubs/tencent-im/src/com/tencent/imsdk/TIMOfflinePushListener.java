// Stand-in for Tencent IM's com.tencent.imsdk.TIMOfflinePushListener, set with
// TIMManager.setOfflinePushListener: it gets a notification for each message delivered to the
// device's user while that user is logged out.
package com.tencent.imsdk;

public interface TIMOfflinePushListener {

    void handleNotification(TIMOfflinePushNotification notification);
}
