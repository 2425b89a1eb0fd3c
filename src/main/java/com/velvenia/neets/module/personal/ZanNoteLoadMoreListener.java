/*
 * Loads the next page of MyZanNoteActivity by raising the shared page counter by one before
 * calling getData, so getData sees the new page.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class ZanNoteLoadMoreListener implements OnLoadMoreListener {
    final MyZanNoteActivity activity;

    ZanNoteLoadMoreListener(MyZanNoteActivity myZanNoteActivity) {
        activity = myZanNoteActivity;
    }

    @Override
    public void onLoadMore() {
        activity.page++;
        activity.getData();
    }
}
