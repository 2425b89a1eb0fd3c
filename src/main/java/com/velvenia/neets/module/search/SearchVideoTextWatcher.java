/*
 * Keeps the video search screen's panels in step with the search box, and starts a keyword search
 * on every text change.
 */
package com.velvenia.neets.module.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

class SearchVideoTextWatcher implements TextWatcher {
    final SearchVideoActivity activity;

    SearchVideoTextWatcher(SearchVideoActivity searchVideoActivity) {
        this.activity = searchVideoActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String keyword = s.toString();
        // Empty input shows the history panel only when the activity reports saved history. It
        // also shows the empty-input view and hides the results and the clear button.
        if (TextUtils.isEmpty(keyword)) {
            if (this.activity.hasHistory()) {
                this.activity.historyView.setVisibility(View.VISIBLE);
            } else {
                this.activity.historyView.setVisibility(View.GONE);
            }
            this.activity.emptyInputView.setVisibility(View.VISIBLE);
            this.activity.keywordResultView.setVisibility(View.GONE);
            this.activity.btnDelete.setVisibility(View.GONE);
        } else {
            this.activity.historyView.setVisibility(View.GONE);
            this.activity.emptyInputView.setVisibility(View.GONE);
            this.activity.keywordResultView.setVisibility(View.VISIBLE);
            this.activity.btnDelete.setVisibility(View.VISIBLE);
            // Every non-empty change starts a search, so typing "abc" one letter at a time
            // searches "a", "ab" and "abc".
            this.activity.searchByKeyword(keyword);
        }
        // The toast fires only when the length is exactly 30. Text longer than that, or a jump
        // past 30 in one paste, shows nothing here.
        if (s.length() == 30) {
            Toast.makeText(this.activity, "亲最多输入30个字哦", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
