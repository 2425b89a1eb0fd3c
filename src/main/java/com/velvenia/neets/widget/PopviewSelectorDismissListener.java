/*
 * Click handler that dismisses a PopviewSelector, with no callback.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击后关闭弹窗
 */
class PopviewSelectorDismissListener implements View.OnClickListener{
    final PopviewSelector selector;

    PopviewSelectorDismissListener(PopviewSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        selector.dismiss();
    }
}
