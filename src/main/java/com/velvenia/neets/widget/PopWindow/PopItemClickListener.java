/*
 * Click handler for one row of homePagePopView. It reports its fixed position to the popup's
 * itemClickListener when one is set, then dismisses the popup whether or not a listener exists.
 */
package com.velvenia.neets.widget.PopWindow;

import android.view.View;

class PopItemClickListener implements View.OnClickListener {
    final homePagePopView popView;
    final int position;

    PopItemClickListener(homePagePopView popView, int position) {
        this.popView = popView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (popView.itemClickListener != null) {
            popView.itemClickListener.clickItem(position);
        }
        popView.dismiss();
    }
}
