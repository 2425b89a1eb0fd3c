/*
 * Opens a fixed download web page in whatever app handles ACTION_VIEW for it, then closes the
 * video popup if it is still showing.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class DownloadClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;

    final Context context;

    DownloadClickListener(PlayVideoPopWindow playPopWindow, Context context) {
        this.playPopWindow = playPopWindow;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse("https://app.example/h5enhance-download/?id=gn_tongyong_release&type=app");
        intent.setData(content_url);
        context.startActivity(intent);
        // The page is launched before this check, so it opens even if the popup had already been
        // dismissed.
        if (playPopWindow.isShowing()) {
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
