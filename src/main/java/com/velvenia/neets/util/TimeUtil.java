/*
 * Static helpers for debug timing, click throttling, and formatting of byte sizes, durations and
 * media cover URLs. getTime and getInterval keep process-wide state in static fields, so every
 * caller shares one previous tag, one previous time and one throttle window.
 */
package com.velvenia.neets.util;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.text.DecimalFormat;

public class TimeUtil {
    private static String lastTag = "";
    private static long lastTimeMillis = 0L;
    /**
     * Start of the current throttle window; 0 lets the first getInterval call pass.
     */
    private static long lastIntervalMillis = 0L;

    /**
     * Prints the milliseconds since the previous getTime call together with both tags; the first
     * call measures from 0, so it prints the full epoch time.
     */
    public static void getTime(String tag) {
        long nowTimeMillis = System.currentTimeMillis();
        System.out.println(lastTag + " 与 " + tag + " 的间隔:" + (nowTimeMillis - lastTimeMillis));
        lastTimeMillis = nowTimeMillis;
        lastTag = tag;
    }

    /**
     * 快速点击间隔
     */
    public static boolean getInterval() {
        // Example: a pass at t=1000, then a call at t=1150 fails (150 ≤ 200) and leaves the window
        // start unchanged, and a call at t=1201 passes again.
        if(System.currentTimeMillis()-lastIntervalMillis>200){
            lastIntervalMillis =  System.currentTimeMillis();
            return true;
        }else{
            return false;
        }
    }
    /**
     * 格式化数据大小
     */
    public static String getDataSize(long size) {
        // Thresholds are powers of 1024, and "####.00" keeps two decimals, so 1536 gives "1.50KB"
        // and 1023 gives "1023bytes"; negative sizes also land in the bytes branch, and 1 TiB or
        // more returns the error text.
        DecimalFormat formater = new DecimalFormat("####.00");
        if (size < 1024L) {
            return size + "bytes";
        } else if (size < 1048576L) {
            float kbsize = size / 1024.0F;
            return formater.format(kbsize) + "KB";
        } else if (size < 1073741824L) {
            float mbsize = size / 1024.0F / 1024.0F;
            return formater.format(mbsize) + "MB";
        } else if (size < 1099511627776L) {
            float gbsize = size / 1024.0F / 1024.0F / 1024.0F;
            return formater.format(gbsize) + "GB";
        } else {
            return "size: error";
        }
    }
    /**
     * 根据时间计算时分秒
     */
    public static String formatHms(int time) {
        // Zero or negative input gives 00:00.
        if (time <= 0) {
            return "00:00";
        } else {
            String timeStr = null;
            int hour = 0;
            int minute = time / 60;
            // Under an hour the result is mm:ss, so 125 gives 02:05.
            if (minute < 60) {
                int second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                // Hours above 99 (time ≥ 360000 s) are capped; otherwise 3725 gives hour 1, minute
                // 2, second 5, printed as 01:02:05.
                if (hour > 99) {
                    return "99:59:59";
                } else {
                    minute = minute % 60;
                    int second = time - hour * 3600 - minute * 60;
                    timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
                }
            }
            return timeStr;
        }
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Pads 0 to 9 to two digits; negative and larger values print unchanged.
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }
    // 有封面时返回封面地址, 否则返回视频截图地址
    public static String formatUrl(String originUrl, int width, int height, int slength, String cover) {
        // A non-empty cover wins and gets the webp style parameter appended; width, height and
        // length are then ignored.
        if (!TextUtils.isEmpty(cover)) {
            String coverUrl = cover+"?x-oss-process=style/webp";
            Logger.format("获取封面", coverUrl);

            return coverUrl;
        }
        int w = width;
        int h= height;
        // If either dimension is 0, the snapshot falls back to 853x480.
        if (width == 0 || height == 0) {
            w = 853;
            h = 480;
        }

        int length;
        // The t_ snapshot time is in milliseconds, at half the length in seconds, so 30 gives
        // 15000, while 0 gives 1000.
        if(slength==0){
            length = 1000;
        }else{
            length = slength*1000/2;
        }

        String snapshot = originUrl + "?x-oss-process=video/snapshot,t_" + length + ",f_jpg,w_" + w + ",h_" + h + ",m_fast";
        Logger.format("获取封面",snapshot);
        return snapshot;
    }

    public static Bitmap createScaledBitmap(Bitmap bitmap) {
            // Scales to a fixed 30x30 with filtering, ignoring the aspect ratio.
            return Bitmap.createScaledBitmap(bitmap, 30, 30, true);
        }

}
