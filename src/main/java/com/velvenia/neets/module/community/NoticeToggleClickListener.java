/*
 * Reacts to the first notice switch. It reads the switch state after the tap and calls
 * openNotice(0) if the switch is open, otherwise closeNotice(0).
 */
package com.velvenia.neets.module.community;

import android.view.View;

class NoticeToggleClickListener implements View.OnClickListener {
    final NoticeCenterSettingActivity activity;

    NoticeToggleClickListener(NoticeCenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.firstSwitch.isOpened()) {
            activity.openNotice(0);
        } else {
            activity.closeNotice(0);
        }
    }
}
