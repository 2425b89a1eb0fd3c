/*
 * Measures and clears the app's cache. The internal cache folder is always included; the external
 * one is included only while external storage is mounted. Sizes are summed recursively in bytes
 * and formatted by getFormatSize. Clearing deletes children depth-first so each folder is empty
 * before its own delete.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size over the internal and the external cache folders, and clearing them.
 */
public class CacheUtils {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside the cache folders; the folders themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // A null folder, a plain file or an unreadable folder all give null children, and the
        // recursion ends here.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Contents go first because File.delete fails on a non-empty folder; a failed delete
            // is ignored.
            deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        // A null or missing folder, such as an absent external cache, counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes as text: under 1 KB "0K", else KB, MB or GB with two decimals, e.g. 1536 gives
     * "1.50KB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes becomes "0K", with no decimals and K instead of KB; e.g.
        // 3145728 bytes goes on to give "3.00MB".
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
