/*
 * Back button handler that finishes NewFootPrintActivity, returning to the screen beneath it on
 * the stack.
 */
package com.velvenia.neets.module.my;

import android.view.View;

class FootPrintBackListener implements View.OnClickListener {
    final NewFootPrintActivity activity;

    FootPrintBackListener(NewFootPrintActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
