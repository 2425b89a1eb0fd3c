/*
 * On click, opens the stored link through the browser popup and then closes it; when
 * StringUtil.isNotEmpty rejects the link, the click does nothing and the popup stays open.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

import com.velvenia.neets.util.StringUtil;

class BrowserLinkClickListener implements View.OnClickListener {
    final OpenBrowserPop openBrowserPop;
    final String url;

    BrowserLinkClickListener(OpenBrowserPop openBrowserPop, String url) {
        this.openBrowserPop = openBrowserPop;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        if (StringUtil.isNotEmpty(url)) {
            openBrowserPop.openUrl(url);
            openBrowserPop.dismiss();
        }
    }
}
