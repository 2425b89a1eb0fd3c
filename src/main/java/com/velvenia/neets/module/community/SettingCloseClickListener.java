/*
 * Closes the notice settings screen. Each switch change has already been sent by the toggle
 * listeners when it was tapped.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class SettingCloseClickListener implements View.OnClickListener {
    final NoticeCenterSettingActivity activity;

    SettingCloseClickListener(NoticeCenterSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
