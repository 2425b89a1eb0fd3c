/*
 * When the share popup reports a successful share, calls the activity's addShare2.
 */
package com.velvenia.neets.module.community;

import com.velvenia.neets.widget.PopWindow.SharePopWindow;

class VideosModuleShareSuccessListener implements SharePopWindow.shareSuccessListener {
  final VideosModuleActivity activity;

  VideosModuleShareSuccessListener(VideosModuleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void shareSuccess() {
    activity.addShare2();
  }
}
