/*
 * Finishes the image viewer when a page is tapped, reaching the activity through the pager adapter
 * it was built with.
 */
package com.velvenia.neets.module.IM.ui;

import android.view.View;

class ClickFinishListener implements View.OnClickListener {
    final BigPicPagerAdapter pagerAdapter;

    ClickFinishListener(BigPicPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View v) {
        pagerAdapter.activity.finish();
    }
}
