/*
 * Click handler that tells the pager's hide listener, when one is set, and then dismisses the
 * pager's dialog.
 */
package com.velvenia.neets.util;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final ImagPagerUtil pager;

    DismissClickListener(ImagPagerUtil pager) {
        this.pager = pager;
    }

    @Override
    public void onClick(View v) {
        // hideListener is optional, and the dialog is dismissed whether or not it is set.
        if (null != pager.hideListener) {
            pager.hideListener.isHide();
        }
        pager.dialog.dismiss();
    }
}
