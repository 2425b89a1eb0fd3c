/*
 * Saves images into a "neets" folder at the root of external storage. A bitmap is encoded as JPEG
 * on the calling thread. A GIF is saved by a new thread so its original file is kept. After each
 * save the file is announced to the media scanner. getImagePath and copyFile are the blocking
 * steps: get Glide's cached file, then copy it.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 保存图片到手机相册：位图存成 JPEG，GIF 从图片缓存里复制原文件，保存后通知媒体库扫描。
 */
public class ImgUtils {

    /** 相册里本应用的图片目录。 */
    private static File galleryDir() {
        // The folder is created on first use. Later calls find that it exists and skip mkdirs.
        File dir = new File(Environment.getExternalStorageDirectory(), "neets");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** 把位图存成 JPEG 放进相册；成功时返回 true。 */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        // The file is named with the current time in milliseconds.
        File file = new File(galleryDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // compress returning false means encoding failed. Try-with-resources still closes the
            // stream on every path.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The scan request is sent only after the stream is closed, so the scanner sees the
        // finished file.
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scan.setData(Uri.fromFile(file));
        context.sendBroadcast(scan);
        return true;
    }

    /** 在后台线程把 GIF 原文件复制进相册（位图只会存下第一帧）。 */
    public static void saveGif(Context context, String imageUrl) {
        File target = new File(galleryDir(), System.currentTimeMillis() + ".gif");
        // The work runs on a new thread because getting the cached file can block on a download.
        new Thread(new CopyAndScanRunnable(context, imageUrl, target)).start();
    }

    /** 图片在 Glide 缓存里的文件路径，没有时先下载；须在后台线程调用。取不到时返回 null。 */
    public static String getImagePath(Context context, String imageUrl) {
        try {
            // submit().get() blocks until Glide has the file in its disk cache, downloading it if
            // it is not there yet.
            return Glide.with(context).downloadOnly().load(imageUrl).submit().get().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** 复制文件；源文件不存在时不做什么。 */
    public static void copyFile(String fromPath, String toPath) {
        if (fromPath == null || !new File(fromPath).exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(toPath)) {
            byte[] buffer = new byte[8192];
            // The loop stops when read returns -1 at end of stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
