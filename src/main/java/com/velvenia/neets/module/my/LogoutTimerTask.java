package com.velvenia.neets.module.my;

import java.util.TimerTask;

/**
 * Runs the logout steps after the dialog has had time to close.
 */
class LogoutTimerTask extends TimerTask {
    final SettingActivity activity;

    LogoutTimerTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // delay runs on the UI thread, not on the timer's thread.
        activity.runOnUiThread(activity::delay);
    }
}
