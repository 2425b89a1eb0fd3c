/*
 * Copies the video title's current text to the system clipboard as plain text on a long press and
 * confirms with a short toast.
 */
package com.velvenia.neets.module.community;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velvenia.neets.util.ToastUitl;

class VideoTitleLongClickListener implements View.OnLongClickListener {
    final VideoNoteActivity activity;

    VideoTitleLongClickListener(VideoNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText(null, activity.title.getText().toString()));
                ToastUitl.showShort("标题已复制");
        // Returning false leaves the long press unconsumed, so other long-click handling, such as
        // a context menu, may still run.
        return false;
    }
}
