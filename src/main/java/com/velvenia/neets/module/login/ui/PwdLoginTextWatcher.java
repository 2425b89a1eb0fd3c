/*
 * Validates the password-login phone field after every edit. For the Register, Pwd_Login and
 * Forget_Pwd flows, it asks the presenter to check the account once the number is valid. The
 * result is stored on the activity as phoneValid, which PwdLoginFocusListener also reads, and the
 * login button is refreshed from it.
 */
package com.velvenia.neets.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenia.neets.util.ExampleUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.StringUtil;

import java.util.HashMap;

class PwdLoginTextWatcher implements TextWatcher {
  final PwdLoginActivity activity;

  PwdLoginTextWatcher(PwdLoginActivity activity) {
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
    // phoneValid is written before updateLoginButton and the flow switch, so both act on this
    // edit's result.
    activity.phoneValid = MobileUtil.isMobileNO(StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString().trim()));
    activity.updateLoginButton();
    // Any other flow sends no check, and an invalid number never triggers one.
    switch (activity.flow) {
      case Register:
        if (activity.phoneValid) {
          // Builds account, type "phone" and method, then serialises it to JSON with GsonUtil. The
          // three cases differ only in method: register, login or forget.
          HashMap<String, Object> temp = new HashMap<>();
          temp.put("account", StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString().trim()));
          temp.put("type", "phone");
          temp.put("method", "register");
          activity.mPresenter.checkAccount(GsonUtil.getInstance().toJson(temp));
        }
        break;
      case Pwd_Login:
        if (activity.phoneValid) {
          HashMap<String, Object> temp = new HashMap<>();
          temp.put("account", StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString().trim()));
          temp.put("type", "phone");
          temp.put("method", "login");
          activity.mPresenter.checkAccount(GsonUtil.getInstance().toJson(temp));
        }
        break;
      case Forget_Pwd:
        if (activity.phoneValid) {
          HashMap<String, Object> temp = new HashMap<>();
          temp.put("account", StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString().trim()));
          temp.put("type", "phone");
          temp.put("method", "forget");
          activity.mPresenter.checkAccount(GsonUtil.getInstance().toJson(temp));
        }
        break;
    }
  }
}
