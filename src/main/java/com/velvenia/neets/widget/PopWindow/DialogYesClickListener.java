package com.velvenia.neets.widget.PopWindow;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.velvenia.neets.widget.PlayVideoDialog;

/**
 * Yes of the open-in-browser dialog: opens the playing page's url in the system browser, then
 * closes the dialog.
 */
class DialogYesClickListener implements PlayVideoDialog.onYesOnclickListener {
    final PlayVideoPopWindow playPopWindow;
    final PlayVideoDialog dialog;

    DialogYesClickListener(PlayVideoPopWindow playPopWindow, PlayVideoDialog dialog) {
        this.playPopWindow = playPopWindow;
        this.dialog = dialog;
    }

    @Override
    public void onYesClick() {
        try {
            // The page is opened through the dialog's context with a plain ACTION_VIEW intent.
            playPopWindow.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(playPopWindow.url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        // The dialog closes whether or not a browser opened.
        dialog.dismiss();
    }
}
