/*
 * Dialog button handler tied to BindAccountActivity. Its onClick runs no code for any button.
 */
package com.velvenia.neets.module.login.ui;

import android.content.DialogInterface;

class BindAccountDialogListener implements DialogInterface.OnClickListener {
  final BindAccountActivity activity;

  BindAccountDialogListener(BindAccountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
  }
}
