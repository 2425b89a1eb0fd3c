/*
 * Click handler that ends the guide: it records in SPUtils that the first launch is over, opens
 * MainFrameActivity and finishes the guide activity.
 */
package com.velvenia.neets.module.my;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.SPUtils;

class FirstLaunchClickListener implements View.OnClickListener {
    final GuideActivity activity;

    FirstLaunchClickListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view){
        SPUtils.saveBoolean(activity, "IsFirst", false);
        Intent intent = new Intent();
        intent.setClass(activity, MainFrameActivity.class);
        activity.startActivity(intent);
        // Finishing removes the guide from the back stack, so Back from the main screen does not
        // return to it.
        activity.finish();
    }
}
