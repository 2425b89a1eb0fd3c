/*
 * Reloads MyZanNoteActivity from the start: page is reset to 1 before getData, so getData requests
 * the first page.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class ZanNoteRefreshListener implements OnRefreshListener {
    final MyZanNoteActivity activity;

    ZanNoteRefreshListener(MyZanNoteActivity myZanNoteActivity) {
        activity = myZanNoteActivity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.getData();
    }
}
