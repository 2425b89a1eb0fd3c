/*
 * Keeps the bind-phone next button in step with the number field. Each edit's new text goes to
 * ExampleUtil.onTextChanged344. After each edit, the button is enabled with white text only for a
 * number MobileUtil.isMobileNO accepts, and is otherwise disabled and greyed.
 */
package com.velvenia.neets.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenia.neets.R;
import com.velvenia.neets.util.ExampleUtil;
import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.StringUtil;

class BindPhoneTextWatcher implements TextWatcher {
  final BindPhoneActivity activity;

  BindPhoneTextWatcher(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    ExampleUtil.onTextChanged344(activity.phoneEt, s.toString());
  }

  @Override
  public void afterTextChanged(Editable s) {
    // The enabled state set here is what BindPhoneEditorActionListener checks before calling
    // getCode.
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
