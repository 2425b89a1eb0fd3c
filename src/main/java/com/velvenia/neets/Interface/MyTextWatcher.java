package com.velvenia.neets.Interface;

import android.text.TextWatcher;

/**
 * A TextWatcher whose subclasses only write afterTextChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
