/*
 * Dialog dismiss callback that tells the pager's hide listener, when one is set. It dismisses
 * nothing itself, because the dialog is already closing.
 */
package com.velvenia.neets.util;

import android.content.DialogInterface;

class DismissHideListener implements DialogInterface.OnDismissListener {
    final ImagPagerUtil pager;

    DismissHideListener(ImagPagerUtil pager) {
        this.pager = pager;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (null != pager.hideListener) {
            pager.hideListener.isHide();
        }
    }
}
