/*
 * Raises NoteActivity's page number and sets its load-more flag before calling DataLoad, so both
 * values are already updated when that call runs.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class NoteLoadMoreListener implements OnLoadMoreListener {
    final NoteActivity activity;

    NoteLoadMoreListener(NoteActivity activity) {
        this.activity = activity;
    }

    public void onLoadMore() {
        activity.pageNo++;
        activity.isLoadMore = true;
        activity.DataLoad();
    }
}
