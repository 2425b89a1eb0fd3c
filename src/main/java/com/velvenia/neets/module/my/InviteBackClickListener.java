/*
 * Back-button handler for the invite page that steps back through the WebView's history and closes
 * the activity only when there is no earlier page.
 */
package com.velvenia.neets.module.my;

import android.view.View;

class InviteBackClickListener implements View.OnClickListener {
    final InviteFriendActivity activity;

    InviteBackClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
