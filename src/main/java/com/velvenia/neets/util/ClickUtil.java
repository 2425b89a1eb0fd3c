/*
 * Throttles clicks with one static timestamp that both methods share, so a call to either affects
 * the other.
 */
package com.velvenia.neets.util;

/**
 * 控制点击间隔的时间
 */

public class ClickUtil {
    private static long lastClickTime=0;

    public static boolean clickEable(int recliptime) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();//当前毫秒
        // For example, with 500 a click at 1400 after an accepted one at 1000 is rejected, and the
        // timestamp stays 1000.
        if ((curClickTime - lastClickTime) >recliptime) {
            flag = true;
            lastClickTime = curClickTime;
        }
        return flag;
    }

    public static boolean doubleClick(int recliptime) {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();//当前毫秒
        // A gap strictly between 100 ms and recliptime counts as a double; the timestamp is
        // updated only when it does not.
        if (curClickTime - lastClickTime < recliptime&&(curClickTime - lastClickTime>100) ) {
            flag = true;
        } else {
            lastClickTime = curClickTime;
        }
        return flag;
    }
}
