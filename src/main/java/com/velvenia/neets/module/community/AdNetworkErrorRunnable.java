/*
 * Handles a failed network request in the comment-sending flow: it closes the owner's dialog, then
 * shows a long network-error toast.
 */
package com.velvenia.neets.module.community;

import android.widget.Toast;

class AdNetworkErrorRunnable implements Runnable {
  final CommentSendContext owner;

  AdNetworkErrorRunnable(CommentSendContext owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.dialog.dismiss();
    Toast.makeText(owner.activity, "网络异常", Toast.LENGTH_LONG).show();
  }
}
