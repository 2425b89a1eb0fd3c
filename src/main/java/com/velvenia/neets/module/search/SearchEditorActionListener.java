/*
 * Runs the activity's search when the keyboard's search action fires; returning true consumes that
 * action, while any other action returns false and is left to default handling.
 */
package com.velvenia.neets.module.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchVideoActivity activity;

    SearchEditorActionListener(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 修改回车键功能
            activity.submitSearch();
            return true;
        }
        return false;
    }
}
