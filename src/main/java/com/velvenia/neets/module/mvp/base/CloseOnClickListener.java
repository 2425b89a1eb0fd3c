/*
 * Click listener that finishes the BaseMvpActivity given at construction, whichever view was
 * clicked, and keeps a reference to that activity while it is held.
 */
package com.velvenia.neets.module.mvp.base;

import android.view.View;

/**
 * 关闭Activity
 */
class CloseOnClickListener implements View.OnClickListener {

    final BaseMvpActivity activity;


    CloseOnClickListener(BaseMvpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
