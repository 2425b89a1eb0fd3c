/*
 * On the keyboard's next action in the password-login screen, calls goNext, but only while the
 * login button is enabled.
 */
package com.velvenia.neets.module.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PwdLoginEditorActionListener implements TextView.OnEditorActionListener {
  final PwdLoginActivity activity;

  PwdLoginEditorActionListener(PwdLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      // 对当前Edittext的相应操作
      if (activity.login.isEnabled())
      {
        activity.goNext();
      }
      // 切换到下一个Edittext
    }
    // Returning false leaves the action unconsumed, so the platform still runs its default next
    // handling, even after goNext.
    return false;
  }
}
