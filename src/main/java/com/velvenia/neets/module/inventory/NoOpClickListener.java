/*
 * Dialog button handler with an empty onClick; the activity it receives is only stored.
 */
package com.velvenia.neets.module.inventory;

import android.content.DialogInterface;

/**
 * Click listener that does nothing.
 */
class NoOpClickListener implements DialogInterface.OnClickListener {
    final NewDramaDetailActivity activity;

    NoOpClickListener(NewDramaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
