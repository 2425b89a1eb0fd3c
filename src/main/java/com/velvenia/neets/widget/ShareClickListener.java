/*
 * Routes clicks from the share popup by view id: only the wechat share image triggers a share, and
 * every other id is ignored.
 */
package com.velvenia.neets.widget;

import android.view.View;

import com.velvenia.neets.R;

class ShareClickListener implements View.OnClickListener {
    final SharePopNoteWindow window;

    ShareClickListener(SharePopNoteWindow window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.image_share_wechat:
                window.shareToWechat();
                break;
            default:
                break;
        }

    }
}
