/*
 * Posted by FollowRelationCallback to rerun the note activity's updata with false.
 */
package com.velvenia.neets.module.community;

class NoteLoadingRunnable implements Runnable {
    final FollowRelationCallback owner;
    NoteLoadingRunnable(FollowRelationCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.updata(false);
    }
}
