/*
 * Makes the keyboard's Next action on InputPhoneActivity act like the next button: goNext runs
 * only while that button is enabled.
 */
package com.velvenia.neets.module.login.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class NextActionListener implements TextView.OnEditorActionListener {
    final InputPhoneActivity activity;

    NextActionListener(InputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action returns false so the default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        if (this.activity.next.isEnabled()) {
            this.activity.goNext();
        }
        // Returns true even when the button is disabled, so the Next action counts as handled and
        // no default handling runs.
        return true;
    }
}
