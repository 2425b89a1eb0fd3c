/*
 * Turns off the note screen's loading state, reaching the activity through its failure-runnable
 * owner and that runnable's callback.
 */
package com.velvenia.neets.module.community;

class NoteActivityHideLoadingTask implements Runnable {
  final NoteActivityFailureRunnable owner;

  NoteActivityHideLoadingTask(NoteActivityFailureRunnable owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    NoteActivity.setLoading(owner.owner.activity, false);
  }
}
