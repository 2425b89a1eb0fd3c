/*
 * Handles a choice in the reply action sheet by asking the adapter's popup listener to show the
 * bottom choice popup for the reply's resource id.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.widget.ActionSheetDialog;

/** 回复操作菜单的选项点击监听 */
class SheetChoiceClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    final ReplyActionSheetClickListener actionSheet;

    SheetChoiceClickListener(ReplyActionSheetClickListener actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void onClick(int which) {
        // Nothing happens when popupListener is null; the resource id comes from the bean held by
        // the action-sheet listener.
        if (actionSheet.adapter.popupListener != null) {
            int resourceId = actionSheet.bean.getResourceId();
            actionSheet.adapter.popupListener.showBottonChoicePopwindw(resourceId);
        }
    }
}
