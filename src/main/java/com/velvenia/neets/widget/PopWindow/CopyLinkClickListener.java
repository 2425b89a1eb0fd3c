/*
 * Copies a link to the system clipboard, shows a confirmation toast, then animates and dismisses
 * the video popup; when the link is empty nothing happens, not even closing the popup.
 */
package com.velvenia.neets.widget.PopWindow;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class CopyLinkClickListener implements View.OnClickListener {
    final PlayVideoPopWindow playPopWindow;
    final String link;

    final Context context;

    CopyLinkClickListener(PlayVideoPopWindow playPopWindow, String link, Context context) {
        this.playPopWindow = playPopWindow;
        this.link = link;
        this.context = context;
    }

    @Override
    public void onClick(View v) {

        if (StringUtil.isNotEmpty(link)) {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(link);

            CustomToastView.showToast(context, "链接复制成功");

            // Runs the popup's hide animation on contentLayout and transView before dismissing it;
            // the same pair of calls closes the popup in the other video-popup listeners.
            playPopWindow.hideWithAnimation(playPopWindow.contentLayout, playPopWindow.transView);
            playPopWindow.dismiss();
        }
    }
}
