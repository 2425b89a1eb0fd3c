/*
 * Adds one to the loaded note's share count and re-renders the details. The count is stored as a
 * string, so "4" is parsed, becomes 5 and is stored back as "5". It does nothing when no details
 * are loaded.
 */
package com.velvenia.neets.module.community;

class ShareCountRunnable implements Runnable {
    final NoteCallback owner;

    ShareCountRunnable(NoteCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.activity.noteDetails != null) {
            String shareCount = owner.activity.noteDetails.getShareCount();
            int i = Integer.parseInt(shareCount);
            owner.activity.noteDetails.setShareCount((i + 1) + "");
            owner.activity.renderDetails();
        }
    }
}
