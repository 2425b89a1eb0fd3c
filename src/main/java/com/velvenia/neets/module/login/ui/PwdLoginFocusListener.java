/*
 * Shows a format-error toast when the watched field loses focus while the activity's phoneValid
 * flag is false. No fresh check is run here; it relies on PwdLoginTextWatcher.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import com.velvenia.neets.widget.CustomView.CustomToastView;

class PwdLoginFocusListener implements View.OnFocusChangeListener {
  final PwdLoginActivity activity;

  PwdLoginFocusListener(PwdLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus==false&&!activity.phoneValid) {
      CustomToastView.showToast(activity.mContext, "手机格式错误");
    }
  }
}
