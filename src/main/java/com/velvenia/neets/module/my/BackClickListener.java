package com.velvenia.neets.module.my;

import android.view.View;

/**
 * Back button of the about screen; simply finishes it.
 */
class BackClickListener implements View.OnClickListener {
    final AboutActivity activity;

    BackClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Returns to the previous screen in the back stack.
        activity.finish();
    }
}
