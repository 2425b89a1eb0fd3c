/*
 * Handles messages from UpgradeService: code 1 stops the service and makes its notification a
 * tap-to-install link for the APK at apkPath, code 0 is ignored, and any other code just stops the
 * service.
 */
package com.velvenia.neets.widget.upgrade;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.File;

class UpgradeHandler extends Handler {
        final UpgradeService service;

        UpgradeHandler(UpgradeService service) {
            this.service = service;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    service.stopService(service.serviceIntent);
                    Intent installApkIntent = UpgradeService.getFileIntent(service, new File(service.apkPath));
                    // Tapping the notification starts the install intent, and FLAG_AUTO_CANCEL
                    // removes the notification after that tap.
                    service.contentPendingIntent = PendingIntent.getActivity(service, 0, installApkIntent, 0);
                    service.notification.contentIntent = service.contentPendingIntent;
                    service.notification.flags |= Notification.FLAG_AUTO_CANCEL;

                    // Reposting under the same notificationId replaces the shown notification
                    // instead of adding another.
                    service.notificationManager.notify(service.notificationId, service.notification);
                    break;
                default:
                    service.stopService(service.serviceIntent);
            }
        }

    }
