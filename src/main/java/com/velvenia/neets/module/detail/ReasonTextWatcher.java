/*
 * A TextWatcher that rewrites the counter text of DramaShareResonActivity after each change; only
 * onTextChanged does anything.
 */
package com.velvenia.neets.module.detail;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Counts the recommend reason as it is typed, against its 100 character limit.
 */
class ReasonTextWatcher implements TextWatcher {
    final DramaShareResonActivity activity;

    ReasonTextWatcher(DramaShareResonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The count is the whole text's length, so 37 characters show "37/100", and longer text
        // shows a larger count.
        activity.tvDescribe.setText(s.length() + "/100");
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
