/*
 * Lazily created single instance holding one Context. getContext returns null until initContext
 * runs, and a later initContext call replaces the stored value.
 */
package com.velvenia.neets.util;

import android.content.Context;

public class AppContextUtils {
    private Context context;

    public static AppContextUtils getinstance() {
        if (instance==null){
            instance = new AppContextUtils();
        }
        return instance;
    }

    public void initContext(Context context) {
        this.context = context;
    }
    public Context getContext() {
        return context;
    }

    private static AppContextUtils instance;
}
