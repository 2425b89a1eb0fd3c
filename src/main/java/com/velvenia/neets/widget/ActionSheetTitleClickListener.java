/*
 * Title click handler that passes the click to the sheet's optional title listener and then closes
 * the dialog.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 点击标题
 */
class ActionSheetTitleClickListener implements View.OnClickListener{
    final ActionSheetDialog dialog;

    ActionSheetTitleClickListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // With no title listener set, the click does nothing and the dialog stays open. Dismissal
        // happens only inside this branch.
        if (dialog.titleClickListener != null) {
            dialog.titleClickListener.TileClick(v);
            dialog.dialog.dismiss();
        }
    }
}
