/*
 * After a failed request, posts the task that turns the loading state off.
 */
package com.velvenia.neets.module.community;

class NoteActivityFailureRunnable implements Runnable {
  final NoteActivityCallback owner;

  NoteActivityFailureRunnable(NoteActivityCallback owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    // This already runs on the UI thread, so runOnUiThread runs the task at once.
    owner.activity.runOnUiThread(new NoteActivityHideLoadingTask(this));
  }
}
