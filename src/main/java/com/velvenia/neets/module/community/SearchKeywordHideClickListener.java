/*
 * Same as the keyword click listener: it returns the tapped SearchKeyWord under searchKeyWordinfo
 * with result code 2. It also hides the soft keyboard before the screen closes.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.communitybean.SearchKeyWord;

class SearchKeywordHideClickListener implements AdapterClickListener {
    final AddIsSearchTopicActivity activity;

    SearchKeywordHideClickListener(AddIsSearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object object) {

        SearchKeyWord searchKeyWordinfo = (SearchKeyWord) object;
        Intent intent = new Intent(activity, AddTopicActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchKeyWordinfo", searchKeyWordinfo);
        intent.putExtras(bundle);
        activity.setResult(2, intent);
        Log.i("TAG", "ClickItem: ");
        // Called before finish, so the keyboard is hidden while the search screen is still
        // showing.
        activity.hintKeyBoard();
        activity.finish();
    }
}
