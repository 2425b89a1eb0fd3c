/*
 * Ends the guide. On click it saves the "IsFirst" preference as false, so the guide is marked as
 * seen, and then opens MainFrameActivity.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.SPUtils;

class GuideStartClickListener implements View.OnClickListener {
    final GuideActivity activity;

    GuideStartClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SPUtils.saveBoolean(activity, "IsFirst", false);
        Intent mIntent = new Intent();
        mIntent.setClass(activity, MainFrameActivity.class);
        activity.startActivity(mIntent);
        // Finishing the guide removes it from the back stack, so pressing back in the main screen
        // does not return to it.
        activity.finish();
    }
}
