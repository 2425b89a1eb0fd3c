/*
 * Handles the keyboard's Next action on the confirm-phone screen. When the activity's next button
 * is enabled, it strips whitespace from the phone text and sends it to the presenter's unitePhone
 * as a JSON object under "phone".
 */
package com.velvenia.neets.module.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvenia.neets.util.GsonUtil;
import com.velvenia.neets.util.StringUtil;

import java.util.HashMap;

class ConfirmPhoneEditorActionListener implements TextView.OnEditorActionListener {
    final ConfirmPhoneActivity activity;

    ConfirmPhoneEditorActionListener(ConfirmPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // The enabled state of next is the only validity gate here, so while the button is
            // disabled the Next key sends nothing.
            if (activity.next.isEnabled()) {
                HashMap<String, Object> temp = new HashMap<>();
                temp.put("phone", StringUtil.removeWhiteSpaces(activity.phoneEt.getText().toString()));
                activity.mPresenter.unitePhone(GsonUtil.getInstance().toJson(temp));
            }
            // Returning true consumes Next even when nothing was sent; any other action returns
            // false so the editor's default handling runs.
            return true;
        } else {
            return false;
        }
    }
}
