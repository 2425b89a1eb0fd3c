/*
 * Reports a call within 200 ms of the last recorded call as a double; only non-double calls update
 * the timestamp.
 */
package com.velvenia.neets.util;

/**
 *
 * 作用 判断是不是连续点击（双击）
 */
public class DoubleClickUtil {
    private static long lastClickTime;

    public static boolean isDouble() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 200) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return  false;
    }
}
