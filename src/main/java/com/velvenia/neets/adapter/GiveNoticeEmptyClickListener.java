/*
 * Gives a view a click listener that swallows taps with no effect; the stored adapter reference is
 * not read.
 */
package com.velvenia.neets.adapter;

import android.view.View;

/** 点击不做任何处理 */
class GiveNoticeEmptyClickListener implements View.OnClickListener {
    final GiveNoticeAdapter adapter;

    GiveNoticeEmptyClickListener(GiveNoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
    }
}
