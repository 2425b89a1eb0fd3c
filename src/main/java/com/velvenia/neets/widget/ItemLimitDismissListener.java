/*
 * Click handler that dismisses an ItemlimitDialog directly, with no callback.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 取消 监听器
 */
class ItemLimitDismissListener implements View.OnClickListener{

    final ItemlimitDialog dialog;

    ItemLimitDismissListener(ItemlimitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
