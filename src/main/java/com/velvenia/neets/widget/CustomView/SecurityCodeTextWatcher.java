/*
 * Gathers up to four characters for SecurityCodeView. Each non-empty edit is appended to the
 * view's inputBuffer, the EditText is cleared, inputLength and inputContent are refreshed, and the
 * digits and underlines are redrawn. The inputCompleteListener is told when the buffer reaches
 * four.
 */
package com.velvenia.neets.widget.CustomView;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvenia.neets.R;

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
        // Each setText("") below re-enters afterTextChanged with empty text; this check makes
        // those calls do nothing.
        if (!editable.toString().equals("")) {
            // at most four digits are collected
            if (securityCodeView.inputBuffer.length() > 3) {
                securityCodeView.editText.setText("");
                return;
            }
            // A paste of several characters is cut to the room left, so the buffer never passes
            // four.
            securityCodeView.inputBuffer.append(editable, 0, Math.min(editable.length(), 4 - securityCodeView.inputBuffer.length()));
            securityCodeView.editText.setText("");
            // inputLength and inputContent are refreshed from the buffer after each accepted edit.
            securityCodeView.inputLength = securityCodeView.inputBuffer.length();
            securityCodeView.inputContent = securityCodeView.inputBuffer.toString();
            // The length check uses ==, so after a 6-character paste into an empty buffer only 4
            // are kept and the listener fires once.
            if (securityCodeView.inputBuffer.length() == 4 && securityCodeView.inputCompleteListener != null) {
                securityCodeView.inputCompleteListener.inputComplete();
            }

            // The whole code is redrawn each time.
            for (int i = 0; i < securityCodeView.inputBuffer.length(); i++) {
                // textViews is checked for null and length, but underlines is indexed directly, so
                // it needs an entry for each of the up to four buffered characters.
                if (securityCodeView.textViews != null && i < securityCodeView.textViews.length) {
                    securityCodeView.textViews[i].setText(String.valueOf(securityCodeView.inputContent.charAt(i)));
                    securityCodeView.textViews[i].setTextColor(securityCodeView.getResources().getColor(R.color.umeng_black));
                }

                securityCodeView.underlines[i].setBackgroundResource(R.color.line_home);
            }
        }

    }
}
