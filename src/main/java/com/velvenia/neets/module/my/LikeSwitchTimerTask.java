package com.velvenia.neets.module.my;

import java.util.TimerTask;

/**
 * Attaches the change listener to the like switch once its server state has been restored, so
 * the restore itself is not sent back.
 */
class LikeSwitchTimerTask extends TimerTask {
    final SettingActivity activity;

    LikeSwitchTimerTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This runs on the timer thread, so the listener is attached on the UI thread, and not at
        // all if the switch is gone.
        activity.runOnUiThread(() -> {
            if (activity.switchLike != null) {
                activity.switchLike.setOnCheckedChangeListener(activity.checkedChangeListener);
            }
        });
    }
}
