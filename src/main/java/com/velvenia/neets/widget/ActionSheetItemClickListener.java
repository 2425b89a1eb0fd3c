/*
 * Click handler for one action sheet row. It reports a fixed position to the caller's listener and
 * then closes the sheet's dialog.
 */
package com.velvenia.neets.widget;

import android.view.View;

/**
 * 列表选取监听器
 */
class ActionSheetItemClickListener implements View.OnClickListener {

    final ActionSheetDialog dialog;
    /**
     * Must be non-null, because onClick calls it without a check.
     */
    final ActionSheetDialog.OnSheetItemClickListener listener;
    /**
     * Set at construction, so onClick passes this index rather than reading anything from the
     * clicked view.
     */
    final int position;

    ActionSheetItemClickListener(ActionSheetDialog dialog,
                                 ActionSheetDialog.OnSheetItemClickListener listener, int position) {
        this.dialog = dialog;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss, so it sees the dialog still open. If the callback
        // throws, the dismiss is skipped.
        listener.onClick(position);
        dialog.dialog.dismiss();
    }
}
