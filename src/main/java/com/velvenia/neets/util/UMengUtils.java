/*
 * Writes page enter and leave events, and activity resume and pause events, to the debug log under
 * one tag; onResume and onPause log the simple class name of the context.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.util.Log;

/**
 * 页面统计入口。统计 SDK 不在本工程中，这里只把页面的进入/离开与前后台切换写入日志；
 * 后台的页面统计由 BurialPointStatistics 负责。
 */
public class UMengUtils {
    private static final String TAG = "UMengUtils";

    public static void onPageStart(String pageName) {
        Log.d(TAG, "onPageStart " + pageName);
    }

    public static void onPageEnd(String pageName) {
        Log.d(TAG, "onPageEnd " + pageName);
    }

    public static void onResume(Context context) {
        Log.d(TAG, "onResume " + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        Log.d(TAG, "onPause " + context.getClass().getSimpleName());
    }
}
