/*
 * Handles the keyboard's Next action on the password screen. When complete is enabled, it hashes
 * the typed password with DeviceUtils.MD5 and sends it to the presenter's setPassword as a JSON
 * object under "password".
 */
package com.velvenia.neets.module.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvenia.neets.util.DeviceUtils;
import com.velvenia.neets.util.GsonUtil;

import java.util.HashMap;

class InputPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final InputPasswordActivity activity;

    InputPasswordEditorActionListener(InputPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (activity.complete.isEnabled()) {
                HashMap<String, Object> temp = new HashMap<>();
                // Only the MD5 result of the raw, untrimmed text goes into the map, so leading or
                // trailing spaces change the hash.
                temp.put("password", DeviceUtils.MD5(activity.passwordEt.getText().toString()));
                activity.mPresenter.setPassword(GsonUtil.getInstance().toJson(temp));
            }
            // Next is consumed even when complete is disabled; any other action returns false to
            // allow the default handling.
            return true;
        } else {
            return false;
        }
    }
}
