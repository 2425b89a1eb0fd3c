/*
 * Keeps the delete icon of SearchCommunityResultActivity visible only while the text is non-empty,
 * and warns with a short toast when the text is exactly 30 characters long.
 */
package com.velvenia.neets.module.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.Interface.MyTextWatcher;
import com.velvenia.neets.util.ToastUitl;

class SearchTextWatcher extends MyTextWatcher {

    final SearchCommunityResultActivity activity;

    SearchTextWatcher(SearchCommunityResultActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void afterTextChanged(Editable s) {
        if (TextUtils.isEmpty(s.toString())){
            activity.imageDelete.setVisibility(View.GONE);
        }else{
            activity.imageDelete.setVisibility(View.VISIBLE);
        }
        // The check is for equality, so the warning shows again after any edit that leaves exactly
        // 30 characters.
        if (s.length() == 30) {
            ToastUitl.showShort("亲最多输入30个字哦");
        }
    }
}
