package com.velvenia.neets.module.community;

/**
 * The relation to the author could not be loaded: the follow button shows not following.
 */
class ProgressDismissRunnable implements Runnable {
    final VideoNoteCallback5 owner;

    ProgressDismissRunnable(VideoNoteCallback5 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The dialog closes first, then the button falls back to not following.
        owner.activity.disssProgressDialog();
        owner.activity.updateFollowButton(false);
    }
}
