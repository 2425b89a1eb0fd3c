/*
 * Finds the local path ImgUtils gives for an image URL and copies that file to the target file. It
 * then broadcasts a media-scanner request so the system media index picks up the copy.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

final class CopyAndScanRunnable implements Runnable {
    final Context context;

    final String imageUrl;

    final File targetFile;

    CopyAndScanRunnable(Context context, String imageUrl, File targetFile) {
        this.context = context;
        this.imageUrl = imageUrl;
        this.targetFile = targetFile;
    }

    @Override
    public void run() {
        String path = ImgUtils.getImagePath(this.context, this.imageUrl);
        ImgUtils.copyFile(path, this.targetFile.getAbsolutePath());
        // The broadcast is sent after the copy so that the scanner sees the finished file.
        Intent intentBroadcast = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intentBroadcast.setData(Uri.fromFile(this.targetFile));
        this.context.sendBroadcast(intentBroadcast);
    }
}
