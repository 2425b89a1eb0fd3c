/*
 * Handles the keyboard's next action on the bind-phone screen by calling the presenter's getCode,
 * but only while the next button is enabled.
 */
package com.velvenia.neets.module.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvenia.neets.util.StringUtil;

class BindPhoneEditorActionListener implements TextView.OnEditorActionListener {
  final BindPhoneActivity activity;

  BindPhoneEditorActionListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    if (actionId == EditorInfo.IME_ACTION_NEXT) {
      // 对当前Edittext的相应操作
      if (activity.next.isEnabled())
      {
        // The enabled flag comes from BindPhoneTextWatcher's number check; the text sent has gone
        // through removeWhiteSpaces.
        activity.mPresenter.getCode(StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString()));
      }
     // Returning true consumes the action even when no request was made.
     return true;
    }
    return false;
  }
}
