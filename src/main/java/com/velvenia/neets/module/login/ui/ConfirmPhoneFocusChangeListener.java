/*
 * Checks the phone field when it loses focus. The text is trimmed and stripped of whitespace and
 * tested with MobileUtil.isMobileNO, and a rejected value shows a phone-format error toast.
 */
package com.velvenia.neets.module.login.ui;

import android.view.View;

import com.velvenia.neets.module.mvp.base.BaseMvpActivity;
import com.velvenia.neets.util.MobileUtil;
import com.velvenia.neets.util.StringUtil;
import com.velvenia.neets.widget.CustomView.CustomToastView;

class ConfirmPhoneFocusChangeListener implements android.view.View.OnFocusChangeListener {
    final ConfirmPhoneActivity activity;

    ConfirmPhoneFocusChangeListener(ConfirmPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus does nothing, and the listener never blocks focus from moving on, so the
        // toast is only a warning.
        if (!hasFocus) {
            if (!MobileUtil.isMobileNO(StringUtil.removeWhiteSpaces(
                    activity.phoneEt.getText().toString().trim()))) {
                // The cast reaches mContext, which is declared on BaseMvpActivity, to use as the
                // toast's context.
                CustomToastView.showToast(((BaseMvpActivity) activity).mContext, "手机格式错误");
            }
        }
    }
}
