/*
 * Closes the video popup with its hide animation; a click while it is no longer showing is
 * ignored.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;

    DismissClickListener(PlayVideoPopWindow playPopWindow) {
        this.playPopWindow = playPopWindow;
    }

    @Override
    public void onClick(View v) {
        if (playPopWindow.isShowing()) {
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
