/*
 * Handles the confirm button of the open-app dialog: it turns the stored URL into an ACTION_VIEW
 * intent, starts that intent with the client's context, and then dismisses the dialog.
 */
package com.velvenia.neets.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.velvenia.neets.widget.PlayVideoDialog;

class OpenAppYesListener implements PlayVideoDialog.onYesOnclickListener {
    final NoAdWebViewClient client;
    final String url;
    final PlayVideoDialog dialog;

    OpenAppYesListener(NoAdWebViewClient client, String url, PlayVideoDialog dialog) {
        this.client = client;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public void onYesClick() {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(url));
        boolean canResolveIntent = client.canResolveIntent(intent);
        if (canResolveIntent) {
            // 用启动的方式来打开新的链接
            try {
                // When no handler exists, ActivityNotFoundException is printed and swallowed, so
                // execution still reaches the dismiss call.
                client.context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            Uri uri = Uri.parse(url);
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            try {
                client.context.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Reached after either branch, because both of them catch the start failure.
        dialog.dismiss();
    }
}
