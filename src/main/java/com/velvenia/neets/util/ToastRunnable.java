package com.velvenia.neets.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;

    ToastRunnable(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    @Override
    public void run() {
        // Posts the Toast to the main Looper so it can be requested from a worker thread without
        // blocking this thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ToastRunnable.this.context, ToastRunnable.this.message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
