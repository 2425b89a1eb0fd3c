/*
 * Opens the settings screen, passing showFlag as the "isShow" extra, then closes the video popup
 * with its hide animation if it is still showing.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.my.SettingActivity;

class SettingClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;
    final Context context;

    final boolean showFlag;

    SettingClickListener(PlayVideoPopWindow playPopWindow, Context context, boolean showFlag) {
        this.playPopWindow = playPopWindow;
        this.context = context;
        this.showFlag = showFlag;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        // The flag is fixed when the listener is built, so every click sends the same value.
        intent.putExtra("isShow", showFlag);
        context.startActivity(intent);
        if (playPopWindow.isShowing()) {
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
