package com.talmetec.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/** The SDK's own saved values. */
public final class PrefsStore {
    private final SharedPreferences preferences;

    private PrefsStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("talmetec_sdk", Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(Context context) {
        return new PrefsStore(context);
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
