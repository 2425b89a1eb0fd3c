package com.velvenia.neets.module.IM.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.velvenia.neets.R;
import com.velvenia.neets.module.IM.model.CustomMessage;
import com.velvenia.neets.module.IM.model.Message;
import com.velvenia.neets.module.IM.model.MessageFactory;
import com.velvenia.neets.module.IM.ui.ConversationActivity;
import com.velvenia.neets.module.mvp.base.BaseApplication;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

/**
 * 新消息通知：IM登录后收到别人的消息时在通知栏提醒，点开进入会话列表；reset清除通知
 */
public class PushUtil implements TIMMessageListener {

    private static final String CHANNEL_ID = "im_message";
    private static final int NOTIFICATION_ID = 1;
    private static PushUtil instance;

    private PushUtil() {
        // Registers with the IM SDK when the instance is first created. The constructor only runs
        // through getInstance, so the listener is added once.
        TIMManager.getInstance().addMessageListener(this);
    }

    public static synchronized PushUtil getInstance() {
        // synchronized, so concurrent first calls still create a single instance and a single
        // registration.
        if (instance == null) {
            instance = new PushUtil();
        }
        return instance;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage item : list) {
            Message message = MessageFactory.getMessage(item);
            // Custom messages, the user's own messages, and items the factory cannot convert raise
            // no notification.
            if (message != null && !(message instanceof CustomMessage) && !message.isSelf()) {
                notify(message);
            }
        }
        // Returning false lets other message listeners still receive the same list.
        return false;
    }

    private void notify(Message message) {
        Context context = BaseApplication.getContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does nothing, so doing it on every notify is
            // harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息",
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, ConversationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(message.getSender())
                .setContentText(message.getSummary())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        // The fixed id means a new message replaces the previous notification instead of stacking.
        // reset cancels this same id.
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * 清除通知
     */
    public void reset() {
        NotificationManager manager = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}
