/*
 * A started service that runs a one-second countdown on a background TimerThread, sharing the
 * count and the run flag with it through public static fields.
 */
package com.velvenia.neets.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class TimerService extends Service {

    public static long seconds = 60;

    /**
     * Defaults to false and must be set true before onCreate, or the thread's loop ends at once.
     */
    public static boolean isTimerThreadRunning;

    private Thread timerThread;


    @Override
    public void onCreate() {
        super.onCreate();
        if (timerThread == null) {
            // TimerService定时任务逻辑
            timerThread = new TimerThread(this);
            timerThread.start();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
