/*
 * Passes SharePopWindow's completion event to NoteActivity.onShareCompleted.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.PopWindow.SharePopWindow;

class ShareCompleteListener implements SharePopWindow.onCompleteListener {
    final NoteActivity activity;

    ShareCompleteListener(NoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.onShareCompleted();
    }
}
