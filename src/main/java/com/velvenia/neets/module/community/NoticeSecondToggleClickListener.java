/*
 * Reacts to the second notice switch. It reads the switch state after the tap and calls
 * openNotice(1) if the switch is open, otherwise closeNotice(1).
 */
package com.velvenia.neets.module.community;

import android.view.View;

class NoticeSecondToggleClickListener implements View.OnClickListener {
    final NoticeCenterSettingActivity activity;

    NoticeSecondToggleClickListener(NoticeCenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.secondSwitch.isOpened()) {
            activity.openNotice(1);
        } else {
            activity.closeNotice(1);
        }
    }
}
