/*
 * Sets how the status bar looks from Android 5.0 on; earlier versions return without change.
 * setStatusBarColor keeps content below the bar. The translucent variants all go through
 * setStatusBarTranslucent, which first lets content draw under the bar through
 * layoutUnderStatusBar and then colours the bar.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具类：着色、透明（内容延伸到状态栏下）与颜色透明度换算。低于 5.0 的系统不处理。
 */
public class StatusBarUtil {

    /**
     * 按比例改颜色的透明度，fraction 为 0 时全透明、1 时不变，如 (0xFF2196F3, 0.5f) 得 0x7F2196F3。
     */
    public static int changeAlpha(int color, float fraction) {
        // Only alpha is scaled; red, green and blue are kept as they are.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** 状态栏着色，内容仍在状态栏下方。 */
    public static void setStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added, because the
        // window draws the colour given to setStatusBarColor only with that flag set and the
        // translucent flag off.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** 内容延伸到状态栏下，状态栏用给定颜色（可带透明度）。 */
    public static void setStatusBarTranslucent(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        layoutUnderStatusBar(activity);
        activity.getWindow().setStatusBarColor(color);
    }

    /** 用于 CoordinatorLayout 页面：内容延伸到状态栏下，状态栏为黑色叠加 statusBarAlpha（0~255）。 */
    public static void setTranslucentForCoordinatorLayout(Activity activity, int statusBarAlpha) {
        // A statusBarAlpha of 0 gives a fully transparent bar, and 255 an opaque black one.
        setStatusBarTranslucent(activity, Color.argb(statusBarAlpha, 0, 0, 0));
    }

    /** 全透明状态栏，内容延伸到状态栏下。 */
    public static void translucentBar(Activity activity) {
        setStatusBarTranslucent(activity, Color.TRANSPARENT);
    }

    private static void layoutUnderStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // ORing keeps the flags already set. LAYOUT_FULLSCREEN places content under the bar, and
        // LAYOUT_STABLE keeps the reported insets the same when system bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
