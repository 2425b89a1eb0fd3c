package com.velvenia.neets.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Marks the password valid while it holds 6 to 16 characters, and updates the login button, which
 * also needs a valid phone.
 */
class PwdTextWatcher implements TextWatcher {
  final PwdLoginActivity activity;

  PwdTextWatcher(PwdLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Empty text gives 0 and invalid. Lengths 6 to 16 are valid, so 16 passes and 17 fails.
    int length = s.toString().length();
    activity.pwdValid = length >= 6 && length <= 16;
    // Called on every edit, after pwdValid is set, so the button follows the latest text.
    activity.updateLoginButton();
  }
}
