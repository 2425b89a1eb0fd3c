/*
 * Converts dp to pixels and reads the screen width and height. From these it gives the left and
 * right x positions of list content, each set in 12dp from a screen edge.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 尺寸工具类：dp 换算与屏幕宽高（像素）。
 */
public class DimenUtil {

    /** 列表两侧的边距 12dp */
    private static final int EDGE_DP = 12;

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 12dp at density 2.75 gives
        // 33.0 + 0.5, which becomes 33.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 屏幕宽度（像素）。 */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 屏幕高度（像素）。 */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** 窗口所在屏幕的宽度（像素）。 */
    public static int getScreeWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The width comes from the activity's default display, not from the resources as in
        // getScreenWidth.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /** 列表内容左边界的 x 坐标（像素）：左边距 12dp。 */
    public static int getleft(Activity activity) {
        return dip2px(activity, EDGE_DP);
    }

    /** 列表内容右边界的 x 坐标（像素）：屏宽减去右边距 12dp。 */
    public static int getright(Activity activity) {
        // For example, a screen 1080px wide at density 3 gives 1080 - 36 = 1044.
        return getScreeWidth(activity) - dip2px(activity, EDGE_DP);
    }
}
