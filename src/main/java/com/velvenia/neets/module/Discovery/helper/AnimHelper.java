/*
 * Drives a repeating text animation. startAnim schedules an AnimTimerTask on a new Timer, and each
 * tick posts an AnimTextRunnable to a Handler on the main looper, which sends the next frame to
 * the registered listener. The step counter and stopped flag are package state that those two
 * classes read and write.
 */
package com.velvenia.neets.module.Discovery.helper;

import android.content.Context;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class AnimHelper {

    private Timer timer;
    private TimerTask timerTask;
    private static AnimHelper instance;
    callBackListener listener;
    Handler handler;
    int step = 0;
    boolean stopped = false;

    private AnimHelper(Context context) {
        handler = new Handler(context.getMainLooper());
    }

    /**
     * Only the first caller's context is used to build the Handler; later calls return that same
     * instance and ignore their argument.
     */
    public static AnimHelper getHelper(Context context) {
        if (instance == null) {
            instance = new AnimHelper(context);
        }
        return instance;
    }

    public void startAnim() {
        stopped = false;
        step = 0;
        timerTask = new AnimTimerTask(this);
        timer = new Timer();
        // First tick comes after 100 ms, then one every 200 ms.
        timer.schedule(timerTask, 100, 200);
    }

    public void stopAnim() {
        // Set before cancelling so that runnables already posted to the Handler skip the callback.
        stopped = true;
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setCallBackListener(callBackListener listener) {
        this.listener = listener;
    }

    public interface callBackListener {
        void callBack(String text);
    }

}
