/*
 * Watches the community search box. Clearing it hides the recommendation list and the delete icon,
 * any text shows the icon, and a length of exactly 30 shows a limit toast.
 */
package com.velvenia.neets.module.search;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.velvenia.neets.Interface.MyTextWatcher;
import com.velvenia.neets.util.ToastUitl;

class SearchInputWatcher extends MyTextWatcher {
    final SearchCommunityActivity activity;

    SearchInputWatcher(SearchCommunityActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String keyword = s.toString();
        // Non-empty text only shows the delete icon; the recommendation list is not made visible
        // here.
        if (TextUtils.isEmpty(keyword)) {
            activity.recommendRecyclerView.setVisibility(View.GONE);
            activity.publicImageDelete.setVisibility(View.GONE);
        } else {
            activity.publicImageDelete.setVisibility(View.VISIBLE);
        }
        // Fires only when the length is exactly 30, for example on typing the 30th character or
        // deleting the 31st.
        if (s.length()==30){
            ToastUitl.showShort("亲最多输入30个字哦");
        }
    }
}
