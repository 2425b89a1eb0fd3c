/*
 * Shows toasts through one shared Toast instance. The instance is created lazily from the
 * application context. Each public method resolves its text, then obtainToast reuses that
 * instance, so a new message replaces the one on screen instead of queueing behind it.
 */
package com.velvenia.neets.util;

import android.content.Context;
import android.widget.Toast;

import com.velvenia.neets.module.mvp.base.BaseApplication;

public class ToastUitl {
    private static Toast toast;

    private static Toast obtainToast(CharSequence text, int duration) {
        // The first call creates the toast, and later calls update its text and duration in place.
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.getContext(), text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        return toast;
    }

    public static void showShort(CharSequence text) {
        obtainToast(text, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(int strRes) {
        obtainToast(BaseApplication.getContext().getResources().getText(strRes), Toast.LENGTH_SHORT).show();
    }

    public static void showLong(CharSequence text) {
        obtainToast(text, Toast.LENGTH_LONG).show();
    }

    public static void showLong(int strRes) {
        obtainToast(BaseApplication.getContext().getResources().getText(strRes), Toast.LENGTH_LONG).show();
    }

    public static void show(CharSequence text, int duration) {
        obtainToast(text, duration).show();
    }

    /**
     * The given context is used only to look up the string. The toast itself still comes from the
     * application context when it is first created.
     */
    public static void show(Context context, int strRes, int duration) {
        obtainToast(context.getResources().getText(strRes), duration).show();
    }
}
