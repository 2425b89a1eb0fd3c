/*
 * Handles the follow-request response on the UI thread: unless the extension check flags it, it
 * ends loading, marks the author unfollowed and shows an unfollow toast.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.util.JSONUtils;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.ToastUitl;

class NoteActivityFollowResultRunnable implements Runnable {
  final NoteActivityCallback owner;
  final String json;

  NoteActivityFollowResultRunnable(NoteActivityCallback owner, String json) {
    this.owner = owner;
    this.json = json;
  }

  @Override
  public void run() {
    Logger.d("follow", json);
    // If this check returns true the method stops here, so loading stays on and the follow state
    // is left unchanged.
    if (JSONUtils.JSONExtension(json)) {
      return;
    }
    NoteActivity.setLoading(owner.activity, false);
    // The follow button turns to unfollowed, matching the "unfollowed" toast shown next.
    owner.activity.updateFollowState(false);
    ToastUitl.showShort("取消关注");
  }
}
