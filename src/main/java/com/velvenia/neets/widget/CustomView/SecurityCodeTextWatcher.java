package com.velvenia.neets.widget.CustomView;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenia.neets.R;

/**
 * Collects up to four code characters in inputBuffer. The edit text is cleared after each input,
 * so every change delivers only the new characters.
 */
class SecurityCodeTextWatcher implements TextWatcher {
    final SecurityCodeView securityCodeView;

    SecurityCodeTextWatcher(SecurityCodeView securityCodeView) {
        this.securityCodeView = securityCodeView;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The setText("") calls below run this callback again with an empty string. This check
        // makes those calls do nothing.
        if (!editable.toString().equals("")) {
            // at most four digits are collected
            if (securityCodeView.inputBuffer.length() > 3) {
                SecurityCodeView.editText.setText("");
                return;
            }
            // The whole editable is appended, so a paste of several characters can take the buffer
            // past four.
            securityCodeView.inputBuffer.append(editable);
            SecurityCodeView.editText.setText("");
            securityCodeView.inputLength = securityCodeView.inputBuffer.length();
            securityCodeView.inputContent = securityCodeView.inputBuffer.toString();
            // The completion callback only fires when the length is exactly 4.
            if (securityCodeView.inputBuffer.length() == 4 && securityCodeView.inputCompleteListener != null) {
                securityCodeView.inputCompleteListener.inputComplete();
            }

            // The whole code is redrawn each time. The text views are guarded for null and length,
            // but the underlines are not and must have at least as many entries as the buffer.
            for (int i = 0; i < securityCodeView.inputBuffer.length(); i++) {
                if (securityCodeView.textViews != null && i < securityCodeView.textViews.length) {
                    securityCodeView.textViews[i].setText(String.valueOf(securityCodeView.inputContent.charAt(i)));
                    securityCodeView.textViews[i].setTextColor(securityCodeView.getResources().getColor(R.color.umeng_black));
                }

                securityCodeView.underlines[i].setBackgroundResource(R.color.line_home);
            }
        }

    }
}
