/*
 * Shows a format-error toast when the bind-phone number field loses focus with text that
 * MobileUtil.isMobileNO rejects after trimming and removeWhiteSpaces. Gaining focus never triggers
 * it.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class BindPhoneFocusListener implements View.OnFocusChangeListener {
  final BindPhoneActivity activity;

  BindPhoneFocusListener(BindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (hasFocus==false&&!(MobileUtil.isMobileNO(StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString().trim())))) {
      CustomToastView.showToast(activity.mContext,"手机格式错误");
    }
  }
}
