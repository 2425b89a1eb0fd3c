/*
 * Dialog button handler that calls BindAccountActivity.weChat on any press, without looking at
 * which button was pressed.
 */
package com.velvenia.neets.module.login.ui;

import android.content.DialogInterface;

class BindAccountWeChatListener implements DialogInterface.OnClickListener {
  final BindAccountActivity activity;

  BindAccountWeChatListener(BindAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.weChat();
  }
}
