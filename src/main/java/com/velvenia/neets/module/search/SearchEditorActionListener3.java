/*
 * Handles the keyboard search action for SearchCommunityResultActivity. A non-blank trimmed query
 * becomes the activity's keyword, paging resets to page 1, and notes and topics are both reloaded.
 */
package com.velvenia.neets.module.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velvenia.neets.util.ToastUitl;

class SearchEditorActionListener3 implements TextView.OnEditorActionListener {
    final SearchCommunityResultActivity activity;

    SearchEditorActionListener3(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String trim = v.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                ToastUitl.showShort("搜索关键字不能为空");
                // Returning false leaves a blank query unconsumed. Editor actions other than
                // IME_ACTION_SEARCH also fall through to false.
                return false;
            }
            activity.keyword = trim;
            //重新搜索帖子和小组
            activity.pageNo = 1;
            activity.loadNotes();
            activity.loadTopics();
            return true;
        }
        return false;
    }
}
