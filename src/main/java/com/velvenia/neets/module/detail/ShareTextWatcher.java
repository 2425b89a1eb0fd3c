/*
 * Shows the share comment's length as "n/50" in the activity's totalWord view on every text
 * change, so 12 characters show 12/50.
 */
package com.velvenia.neets.module.detail;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Counts the share comment as it is typed, against its 50 character limit.
 */
class ShareTextWatcher implements TextWatcher {
    final ShareVideoActivity activity;

    ShareTextWatcher(ShareVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the whole text after the change, so its length is the full count, not only the
        // characters just typed.
        activity.totalWord.setText(s.length() + "/50");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
