/*
 * Click handler that dismisses a CenterChoicePopwindw, with no callback and no change to its
 * checked states.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击后关闭弹窗
 */
class CenterPopupCancelListener implements View.OnClickListener{
    final CenterChoicePopwindw popupWindow;

    CenterPopupCancelListener(CenterChoicePopwindw popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
