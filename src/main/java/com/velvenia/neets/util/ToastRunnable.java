package com.velvenia.neets.util;

import android.content.Context;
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
        // Creates a Looper so a Toast can be shown from a worker thread; loop() then blocks this
        // thread indefinitely.
        Looper.prepare();
        Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
        Looper.loop();
    }
}
