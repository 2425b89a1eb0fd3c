/*
 * Makes the status bar white with dark icons on Android 6.0 and later and grey on 5.x, and leaves
 * older versions untouched.
 */
package com.velvenia.neets.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 白底深色文字的状态栏（6.0 起系统支持深色图标；5.x 用浅灰底以便看清白色图标）。
 */
public class StatusBarUtil2 {

    public static void myStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            View decor = window.getDecorView();
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, available from 6.0, draws the bar's icons dark;
            // ORing keeps the other flags.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.setStatusBarColor(Color.GRAY);
        }
    }
}
