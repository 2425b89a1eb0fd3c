/*
 * Thin wrappers over android.util.Log for each level, plus format, which tries to pretty-print a
 * message as JSON before logging it at debug level.
 */
package com.velvenia.neets.util;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 日志工具：按级别写入 android.util.Log；format 把 JSON 文本缩进后再写。
 */
public class Logger {

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * JSON 对象或数组缩进 2 格后输出，其他文本原样输出。
     */
    public static void format(String tag, String msg) {
        String text = String.valueOf(msg);
        // Only a leading { or [ after trimming triggers parsing; a parse failure keeps the
        // original, untrimmed text.
        try {
            String trimmed = text.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(2);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(2);
            }
        } catch (Exception ignored) {
            // not JSON: logged as is
        }
        Log.d(tag, text);
    }
}
