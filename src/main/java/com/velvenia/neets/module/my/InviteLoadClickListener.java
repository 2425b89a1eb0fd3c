/*
 * Click handler that reloads the invite WebView: urlType 0 loads the stored url, urlType 1 calls
 * the stored JavaScript function, and any other type or an empty value does nothing.
 */
package com.velvenia.neets.module.my;

import android.view.View;

import com.velvenia.neets.util.StringUtil;

class InviteLoadClickListener implements View.OnClickListener {
    final InviteFriendActivity activity;

    InviteLoadClickListener(InviteFriendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.urlType == 0 && StringUtil.isNotEmpty(activity.url)) {
            activity.webView.loadUrl(activity.url);
        } else if (activity.urlType == 1 && StringUtil.isNotEmpty(activity.jsFunction)) {
            // Calls the function with no arguments, e.g. jsFunction "share" gives
            // "javascript:share()".
            activity.webView.loadUrl("javascript:" + activity.jsFunction + "()");
        }
    }
}
