// Stand-in for Tencent IM's com.tencent.imsdk.TIMOfflinePushNotification: a message that reached
// the device's user while logged out, handed to the offline push listener. doNotify shows it as
// a system notification titled with the sender, opening the app when tapped.
package com.tencent.imsdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class TIMOfflinePushNotification {

    private static final String CHANNEL_ID = "timsdk_offline_push";

    private final String sender;
    private final String content;

    TIMOfflinePushNotification(TIMMessage message) {
        this.sender = message.getSender();
        this.content = message.summary();
    }

    public TIMGroupReceiveMessageOpt getGroupReceiveMsgOpt() {
        return TIMGroupReceiveMessageOpt.ReceiveAndNotify;
    }

    public void doNotify(Context context, int iconId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "IM",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(iconId).setContentTitle(sender).setContentText(content).setAutoCancel(true);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(sender.hashCode(), builder.build());
    }
}
