package com.velvenia.neets.module.my;

import java.util.TimerTask;

/**
 * Attaches the change listener to the comment-count switch once its server state has been
 * restored, so the restore itself is not sent back.
 */
class CommentSwitchTimerTask extends TimerTask {
    final SettingActivity activity;

    CommentSwitchTimerTask(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Timer tasks run on the timer's own thread, so the listener is attached on the UI thread,
        // and not at all if the switch is gone.
        activity.runOnUiThread(() -> {
            if (activity.switchCommentNum != null) {
                activity.switchCommentNum.setOnCheckedChangeListener(activity.checkedChangeListener);
            }
        });
    }
}
