/*
 * Handles a tap on the reply action sheet's title by asking the adapter's popup listener to open
 * the reply input for the held bean.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.widget.ActionSheetDialog;

/** 回复操作菜单的标题点击监听，显示回复输入框 */
class SheetTitleClickListener implements ActionSheetDialog.TitleClickListener {
    final ReplyActionSheetClickListener actionSheet;

    SheetTitleClickListener(ReplyActionSheetClickListener actionSheet) {
        this.actionSheet = actionSheet;
    }

    @Override
    public void TileClick(View v) {
        // Without a popup listener the tap does nothing.
        if (actionSheet.adapter.popupListener != null) {
            actionSheet.adapter.popupListener.showEdtextView(actionSheet.bean);
        }
    }
}
