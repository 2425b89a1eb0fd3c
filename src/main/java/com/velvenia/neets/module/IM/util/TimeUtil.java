package com.velvenia.neets.module.IM.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 消息时间的显示，时间戳单位为秒
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * 会话列表：今天显示时分，昨天显示“昨天”，今年显示月日，更早显示年月日；没有时间时为空
     */
    public static String getTimeStr(long timeStamp) {
        // 0 means the message has no time and shows as an empty string.
        if (timeStamp == 0) {
            return "";
        }
        Calendar time = calendar(timeStamp);
        switch (daysAgo(time)) {
            case 0:
                return format("HH:mm", time);
            case 1:
                return "昨天";
            default:
                // The default branch covers two or more days ago, and also future times, which
                // give a negative day count.
                return format(isThisYear(time) ? "MM-dd" : "yyyy-MM-dd", time);
        }
    }

    /**
     * 聊天时间条：今天显示时分，昨天加“昨天”，今年加月日，更早加年月日
     */
    public static String getChatTimeStr(long timeStamp) {
        Calendar time = calendar(timeStamp);
        switch (daysAgo(time)) {
            case 0:
                return format("HH:mm", time);
            case 1:
                return "昨天 " + format("HH:mm", time);
            default:
                return format(isThisYear(time) ? "MM-dd HH:mm" : "yyyy-MM-dd HH:mm", time);
        }
    }

    private static Calendar calendar(long timeStamp) {
        Calendar calendar = Calendar.getInstance();
        // Seconds to milliseconds in long arithmetic, e.g. 1700000000 becomes 1700000000000.
        calendar.setTimeInMillis(timeStamp * 1000);
        return calendar;
    }

    /**
     * 距今天的天数，按日历日计
     */
    private static int daysAgo(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        // Rounded rather than truncated because a day spanning a clock change is 23 or 25 hours
        // long; 23/24 rounds to 1.
        return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / 86400000.0);
    }

    private static boolean isThisYear(Calendar time) {
        return time.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    private static String format(String pattern, Calendar time) {
        // A fresh SimpleDateFormat per call, since one shared instance is not safe across threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time.getTimeInMillis()));
    }
}
