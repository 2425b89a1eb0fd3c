/*
 * Formats the confirm-phone number as the user types. It enables the next button only when
 * MobileUtil.isMobileNO accepts the trimmed, space-stripped number.
 */
package com.velvenia.neets.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenia.neets.R;
import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.StringUtil;

class ConfirmPhoneTextWatcher implements TextWatcher {
  final ConfirmPhoneActivity activity;

  ConfirmPhoneTextWatcher(ConfirmPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  /**
   * count is 1 only when a single character was typed. A deletion gives 0 and a paste usually more
   * than 1, so neither adds a space.
   */
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Insert a space after the 3rd and 7th digit while typing
    if (count == 1) {
      int length = s.toString().length();
      // Typing 138 gives length 3 and becomes "138 ". Typing 1234 more gives "138 1234", length 8,
      // which becomes "138 1234 ".
      if (length==3||length==8){
        // setText fires this watcher again with count equal to the whole new length, 4 or 9, so
        // the nested call adds no second space.
        activity.phoneEt.setText(s+" ");
        // Moves the cursor to the end so that further typing goes after the added space.
        activity.phoneEt.setSelection(activity.phoneEt.getText().toString().length());
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (MobileUtil.isMobileNO(StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString().trim()))) {
      activity.next.setEnabled(true);
      activity.next.setTextColor(activity.getResources().getColor(R.color.white));
    }
    else{
      activity.next.setEnabled(false);
      activity.next.setTextColor(activity.getResources().getColor(R.color.common_content_text_color));
    }
  }
}
