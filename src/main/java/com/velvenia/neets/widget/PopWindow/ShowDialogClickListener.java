/*
 * Opens the popup's dialog only when a url is present, then closes the video popup with its hide
 * animation if it is showing; with no url the click just closes the popup.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

import com.velvenia.neets.util.StringUtil;

class ShowDialogClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;
    final String url;

    ShowDialogClickListener(PlayVideoPopWindow playPopWindow, String url) {
        this.playPopWindow = playPopWindow;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (StringUtil.isNotEmpty(url)) {
            playPopWindow.showdialog();
        }
        if (playPopWindow.isShowing()) {
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
