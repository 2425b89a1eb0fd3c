/*
 * Runs a community search with the trimmed text of the search box when the keyboard's search
 * action fires.
 */
package com.velvenia.neets.module.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    final SearchCommunityActivity activity;

    SearchEditorActionListener2(SearchCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        //判断是否是“搜索”键
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String key = activity.publicSearchEditText.getText().toString().trim();
            activity.searchKeyWord(key);
            // Returning true consumes the search action; any other action returns false so the
            // default editor handling still runs.
            return true;
        }
        return false;
    }
}
