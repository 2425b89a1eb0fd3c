/*
 * Retries after a list network error by running NoteActivity's initData again, leaving its page
 * number and load-more flag unchanged.
 */
package com.velvenia.neets.module.community;

import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;

class NoteNetErrorListener implements OnNetWorkErrorListener {
    final NoteActivity activity;

    NoteNetErrorListener(NoteActivity activity) {
        this.activity = activity;
    }

    public void reload() {
        this.activity.initData();
    }
}
