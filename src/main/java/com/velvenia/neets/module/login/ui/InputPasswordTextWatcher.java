/*
 * Recomputes the activity's canComplete flag from the password's length after every edit, then
 * asks the activity to refresh the complete button.
 */
package com.velvenia.neets.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Enables the complete button while the new password holds 6 to 16 characters.
 */
class InputPasswordTextWatcher implements TextWatcher {
  final InputPasswordActivity activity;

  InputPasswordTextWatcher(InputPasswordActivity activity) {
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
    // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane adds 2 to the
    // length.
    int length = s.toString().length();
    // Both ends are inclusive: 5 gives false, 6 and 16 give true, 17 gives false. The other two
    // callbacks are empty, so only the text after each edit counts.
    activity.canComplete = length >= 6 && length <= 16;
    activity.updateCompleteButton();
  }
}
