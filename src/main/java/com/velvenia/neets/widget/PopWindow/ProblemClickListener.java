/*
 * Opens ProblemActivity with an explicit intent, then closes the video popup with its hide
 * animation if it is still showing.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvenia.neets.module.detail.ProblemActivity;

class ProblemClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;

    final Context context;

    ProblemClickListener(PlayVideoPopWindow playPopWindow, Context context) {
        this.playPopWindow = playPopWindow;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(context, ProblemActivity.class);
        context.startActivity(intent);
        // The popup is closed after the launch, so the activity starts whether or not the popup is
        // still visible.
        if (playPopWindow.isShowing()) {
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
