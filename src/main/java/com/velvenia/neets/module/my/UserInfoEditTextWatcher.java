/*
 * Watches the text in UserInfoEditActivity. It switches the tip text color and icon to their
 * highlight versions when the input length reaches the activity's maxLength, and back to normal
 * for any other non-empty length.
 */
package com.velvenia.neets.module.my;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velvenia.neets.R;

class UserInfoEditTextWatcher implements TextWatcher {

    final UserInfoEditActivity activity;

    UserInfoEditTextWatcher(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String userInfoStr = s.toString();
        // Empty text changes nothing, so after clearing, the previous tip style remains. With
        // maxLength 12, typing the 12th character highlights the tip and deleting one character
        // restores normal.
        if (!TextUtils.isEmpty(userInfoStr)) {
            if (userInfoStr.length() == activity.maxLength) {
                activity.tipTextView.setTextColor(activity.getResources().getColor(R.color.userinfo_edit_tip_highlight));
                activity.tipImageView.setImageResource(R.mipmap.common_import_hightlight);
            } else {
                activity.tipTextView.setTextColor(activity.getResources().getColor(R.color.userinfo_edit_tip_normal));
                activity.tipImageView.setImageResource(R.mipmap.common_important_normal);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
