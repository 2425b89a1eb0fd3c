/*
 * Watches the phone field on the input-phone screen and, after every edit, enables or disables the
 * next button according to whether the whitespace-free text passes MobileUtil.isMobileNO. A valid
 * number turns the button text white. In the SMS-login flow only, a valid number also asks the
 * presenter to check the account with a JSON body that carries the account, type "phone" and
 * method "login". A rejected number greys the button, and it also shows a format toast when the
 * stripped text has 11 or more characters.
 */
package com.velvenia.neets.module.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenia.neets.R;
import com.velvenia.neets.module.login.model.LoginFlow;
import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.ExampleUtil;
import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

import java.util.HashMap;

class InputPhoneTextWatcher implements TextWatcher {

    final InputPhoneActivity activity;

    InputPhoneTextWatcher(InputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // The field and the new text go to ExampleUtil.onTextChanged344. The validity check in
        // afterTextChanged reads phoneEt's current text, while the length check there uses s.
        ExampleUtil.onTextChanged344(activity.phoneEt, s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (MobileUtil.isMobileNO(StringUtil.removeWhiteSpaces(
                this.activity.phoneEt.getText().toString().trim()))) {
            activity.next.setEnabled(true);
            activity.next.setTextColor(activity.getResources().getColor(R.color.white));
            // checkAccount runs on every edit that leaves a valid number, so changing one digit of
            // a valid number to another valid one sends a fresh request.
            if (this.activity.loginFlow == LoginFlow.Sms_Login) {
                HashMap<String, Object> temp = new HashMap<>();
                temp.put("account", StringUtil.removeWhiteSpaces(this.activity.phoneEt.getText().toString().trim()));
                temp.put("type", "phone");
                temp.put("method", "login");
                activity.mPresenter.checkAccount(GsonUtil.getInstance().toJson(temp));
            }
        } else {
            activity.next.setEnabled(false);
            activity.next.setTextColor(activity.getResources().getColor(R.color.common_content_text_color));
            // Example: "138 0013" strips to 7 characters, so a rejected partial number only greys
            // the button; a rejected 12-digit entry strips to 12 and also shows the toast.
            if (StringUtil.removeWhiteSpaces(s.toString().trim()).length() >= 11) {
                CustomToastView.showToast(((BaseMvpActivity) activity).mContext,
                        "手机号格式不对");
            }
        }
    }

}
