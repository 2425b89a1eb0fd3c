/*
 * Handles the cancel button of the confirmation dialog that NoAdWebViewClient.openapp shows, by
 * dismissing it and leaving the WebView as it was.
 */
package com.velvenia.neets.util;

import com.velvenia.neets.widget.PlayVideoDialog;

class OpenAppNoListener implements PlayVideoDialog.onNoOnclickListener {
    final NoAdWebViewClient client;
    final PlayVideoDialog dialog;

    OpenAppNoListener(NoAdWebViewClient client, PlayVideoDialog dialog) {
        this.client = client;
        this.dialog = dialog;
    }

    @Override
    public void onNoClick() {
        dialog.dismiss();
    }
}
