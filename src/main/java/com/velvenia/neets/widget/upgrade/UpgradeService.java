/*
 * Downloads a new version of the app into the external files directory with xutils HttpUtils,
 * showing a notification built from a custom RemoteViews layout and opening the installer when
 * done. onStartCommand prepares the notification and starts the asynchronous download with an
 * UpgradeDownloadCallback that is handed this service. The package-private fields hold the state
 * that the callback and UpgradeHandler share with the service. installApk and getFileIntent build
 * the install intent for the saved file.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.FileProvider;
import android.widget.RemoteViews;

import com.lidroid.xutils.HttpUtils;
import com.velvenia.neets.R;

import java.io.File;

/**
 * 下载新版本安装包：通知栏显示进度，下载完成后打开安装界面。
 * Intent 参数：file_name 版本名（作安装包文件名），downurl 下载地址。
 */
public class UpgradeService extends Service {
    /**
     * Channel used for the progress notification; created in onStartCommand on API 26 and above.
     */
    private static final String CHANNEL_ID = "upgrade";

    /**
     * A fixed id, so each notify call replaces the same notification instead of adding one.
     */
    final int notificationId = 1001;
    NotificationManager notificationManager;
    Notification notification;
    RemoteViews remoteViews;
    PendingIntent contentPendingIntent;
    Intent serviceIntent;
    String apkPath;
    final Handler handler = new UpgradeHandler(this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a download URL there is nothing to do, so the service stops at once.
        if (intent == null || intent.getStringExtra("downurl") == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        serviceIntent = intent;
        // For file_name "2.1.0" the path is <external files dir>/neets_2.1.0.apk.
        apkPath = new File(getExternalFilesDir(null), "neets_" + intent.getStringExtra("file_name") + ".apk").getAbsolutePath();

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; it is created before notify, and IMPORTANCE_LOW shows
        // progress without a sound.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        remoteViews = new RemoteViews(getPackageName(), R.layout.core_upgrade_notification);
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(remoteViews)
                .build();
        notificationManager.notify(notificationId, notification);

        // Returns at once; progress and completion arrive through the callback.
        new HttpUtils().download(intent.getStringExtra("downurl"), apkPath, new UpgradeDownloadCallback(this));
        return START_NOT_STICKY;
    }

    /**
     * 打开安装界面
     */
    void installApk(String path, Context context) {
        Intent intent = getFileIntent(context, new File(path));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Static, so it needs only a Context; on API 24 and above it uses a FileProvider URI with a
     * read grant, below that a plain file URI.
     */
    static Intent getFileIntent(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return intent;
        }
        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
