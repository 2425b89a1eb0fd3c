/*
 * Gets the file name and extension from a path, and turns a picked media Uri into a file path. For
 * file Uris, or Uris with no scheme, the path is read from the Uri itself; for content Uris the
 * DATA column is queried.
 */
package com.velvenia.neets.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 文件路径与文件名工具类
 */
public class FileUtils {

    /** 路径中的文件名，如 "/sdcard/a/b.mp4" 得 "b.mp4"。 */
    public static String splitFileName(String path) {
        if (path == null) {
            return "";
        }
        // With no slash, lastIndexOf gives -1 and +1 makes the whole path the name. A trailing
        // slash gives "".
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 把文件名分成名字和扩展名：index 0 得 "b"，index 1 得 ".mp4"（带点，没有扩展名时为 ""）。
     */
    public static String SplitName(String fileName, int index) {
        if (fileName == null) {
            return "";
        }
        // The split is at the last dot: "a.tar.gz" gives "a.tar" and ".gz", and ".hidden" gives ""
        // and ".hidden".
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return index == 0 ? fileName : "";
        }
        return index == 0 ? fileName.substring(0, dot) : fileName.substring(dot);
    }

    /**
     * 相册等返回的 Uri 对应的文件路径：file 直接取路径，content 查询媒体库的 DATA 列。
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String data = null;
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                // Only the first row is read. If the provider has no DATA column, getColumnIndex
                // returns -1 and data stays null.
                if (cursor.moveToFirst()) {
                    int column = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (column > -1) {
                        data = cursor.getString(column);
                    }
                }
                cursor.close();
            }
        }
        // The result is null for other schemes, for an empty query result, or for a missing
        // column.
        return data;
    }
}
