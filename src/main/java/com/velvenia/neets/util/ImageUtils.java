/*
 * Helpers for bitmaps: scaling, setting a fixed opacity (alone or flattened onto white), JPEG
 * encoding, downloading over HTTP, saving to a file, taking a video frame, and decoding Base64
 * image text. Encoding and saving always use JPEG, which has no alpha channel.
 */
package com.velvenia.neets.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片工具类：缩放、透明度、编码、下载、保存与视频截帧。
 */
public class ImageUtils {

    /** 微信分享缩略图的边长（像素） */
    private static final int THUMB_SIZE = 150;

    /** 缩放到指定宽高。 */
    public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        // Each scale factor is target divided by source for that axis, so 300x200 scaled to
        // 150x150 uses 0.5 and 0.75. Passing true turns on bilinear filtering.
        matrix.postScale((float) newWidth / bm.getWidth(), (float) newHeight / bm.getHeight());
        return Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
    }

    /** 缩放到指定宽高。 */
    public static Bitmap zoomImage(Bitmap bgimage, double newWidth, double newHeight) {
        // The cast to int truncates toward zero, so 99.9 becomes 99.
        return zoomImg(bgimage, (int) newWidth, (int) newHeight);
    }

    /**
     * 把每个像素的不透明度设为 number%（0~100）：0 全透明，100 不透明，颜色不变。
     */
    public static Bitmap getTransparentBitmap(Bitmap sourceImg, int number) {
        int width = sourceImg.getWidth();
        int height = sourceImg.getHeight();
        int[] argb = new int[width * height];
        sourceImg.getPixels(argb, 0, width, 0, 0, width, height);
        // This is integer math, so 50 gives 50 * 255 / 100 = 127.
        int alpha = number * 255 / 100;
        for (int i = 0; i < argb.length; i++) {
            // Each pixel's own alpha is replaced rather than scaled, so pixels that were fully
            // transparent also get this alpha, with their stored RGB.
            argb[i] = (alpha << 24) | (argb[i] & 0x00FFFFFF);
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 同 getTransparentBitmap，再铺到白底上，得到不带透明像素的图（分享图会存成 JPEG）。
     */
    public static Bitmap getTransparentBitmapShare(Bitmap sourceImg, int number) {
        Bitmap faded = getTransparentBitmap(sourceImg, number);
        Bitmap result = Bitmap.createBitmap(faded.getWidth(), faded.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // White is painted first so the faded pixels blend over it. The faded bitmap is only an
        // intermediate step and is recycled.
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(faded, 0, 0, null);
        faded.recycle();
        return result;
    }

    /** JPEG 编码，quality 为 0~100。 */
    public static byte[] bitmap2Bytes(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Any alpha is lost when the bitmap is encoded as JPEG.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    /** 原质量 JPEG 编码；bitmap 为 null 时得到空数组。 */
    public static byte[] getBitmapByte(Bitmap bitmap) {
        if (bitmap == null) {
            return new byte[0];
        }
        return bitmap2Bytes(bitmap, 100);
    }

    /** 缩成 150x150 的分享缩略图；bitmap 为 null 时返回 null。 */
    public static Bitmap bmpToThumbBmp(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The output is always square, so a 300x150 image is stretched to 150x150.
        return Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
    }

    /** 同步下载网络图片，须在子线程调用；失败时返回 null。 */
    public static Bitmap getBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each time out after 10 seconds. An HTTP error status makes
            // getInputStream throw, and the method returns null. Data that is not an image makes
            // decodeStream return null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (conn != null) {
                // disconnect runs on both success and failure.
                conn.disconnect();
            }
        }
    }

    /** 以 JPEG 写入文件。 */
    public static void saveBitmap(String path, Bitmap bitmap) {
        try {
            OutputStream out = new FileOutputStream(path);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (Exception e) {
            // Errors are printed and swallowed, so the caller gets no sign that saving failed.
            e.printStackTrace();
        }
    }

    /** 视频第一帧；读不到时返回 null。 */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // release is in finally so the retriever is freed on both paths. A failure during
                // release is ignored.
                retriever.release();
            } catch (Exception ignored) {
                // already released
            }
        }
    }

    /** Base64 图片（可带 "data:image/png;base64," 前缀）解码为 Bitmap，失败时返回 null。 */
    public static Bitmap base64ToBitmap(String base64) {
        try {
            byte[] bytes = decodeBase64(base64);
            // Invalid Base64 makes decode throw an IllegalArgumentException, caught as null. Bytes
            // that are not an image make decodeByteArray return null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            return null;
        }
    }

    /** Base64 图片解码后原样写入文件，成功时为 true。 */
    public static Boolean base64ToFile(String base64, String path) {
        try {
            byte[] bytes = decodeBase64(base64);
            OutputStream out = new FileOutputStream(path);
            out.write(bytes);
            out.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static byte[] decodeBase64(String base64) {
        // Everything up to and including the first comma is dropped. With no comma, indexOf gives
        // -1 and +1 keeps the whole string.
        String data = base64.substring(base64.indexOf(',') + 1);
        return Base64.decode(data, Base64.DEFAULT);
    }
}
