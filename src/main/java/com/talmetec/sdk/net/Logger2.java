package com.talmetec.sdk.net;

import android.util.Log;

public final class Logger2 {
    private static final String TAG = "talmetec";

    private Logger2() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
