/*
 * Formats the current date, the current time and millisecond timestamps as text, and parses date
 * text back to seconds, all through a new SimpleDateFormat in the default locale and time zone on
 * each call. getFormatTime3 and getFormatTime5 only pass fixed patterns to timeStamp2Date.
 */
package com.velvenia.neets.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具类。时间戳参数均为毫秒的文本形式；无法解析时返回 ""。
 */
public class DateUtil {

    /** 今天的日期，如 "2020-01-31"，用作按天计数的键。 */
    public static String getDate() {
        // The date is built in the default time zone, so this key changes at local midnight.
        return format(new Date(), "yyyy-MM-dd");
    }

    /** 当前时间戳（毫秒）的文本。 */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * 毫秒时间戳转日期文本，format 为空时用 "yyyy-MM-dd HH:mm:ss"。
     * 例如 ("1580428800000", "yyyy-MM-dd") 在东八区为 "2020-01-31"。
     */
    public static String timeStamp2Date(String millis, String format) {
        try {
            // trim allows surrounding whitespace. A null, non-numeric or out-of-range value throws
            // inside the try and so returns "".
            return format(new Date(Long.parseLong(millis.trim())),
                    StringUtil.isEmpty(format) ? "yyyy-MM-dd HH:mm:ss" : format);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 日期文本转时间戳，单位为秒，如 ("2020-01-31", "yyyy-MM-dd") 在东八区为 "1580400000"。
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            // Dividing by 1000 drops the milliseconds. A null date or format, or text that does
            // not match the pattern, throws and returns "".
            return String.valueOf(new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (Exception e) {
            return "";
        }
    }

    /** 足迹按天分组的标题，如 "01月31日"。 */
    public static String getFormatTime3(String millis) {
        return timeStamp2Date(millis, "MM月dd日");
    }

    /** 足迹条目的时刻，如 "08:05"。 */
    public static String getFormatTime5(String millis) {
        return timeStamp2Date(millis, "HH:mm");
    }

    /**
     * A fresh formatter is made on every call, so no formatter state is shared between calls or
     * threads.
     */
    private static String format(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }
}
