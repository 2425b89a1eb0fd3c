/*
 * Returns the tapped search keyword to the calling screen. It puts the keyword into an intent
 * extra, sets result code 2 and finishes.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.velvenia.neets.adapter.AdapterClickListener;
import com.velvenia.neets.model.communitybean.SearchKeyWord;

class SearchKeywordClickListener implements AdapterClickListener {
    final AddIsSearchTopicActivity activity;

    SearchKeywordClickListener(AddIsSearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ClickItem(View view, Object object) {

        // The adapter must pass a SearchKeyWord, or the cast throws ClassCastException.
        SearchKeyWord searchKeyWordinfo = (SearchKeyWord) object;
        Intent intent = new Intent(activity, AddTopicActivity.class);
        Bundle bundle = new Bundle();

        // The caller reads the keyword from the searchKeyWordinfo key, as a Serializable.
        bundle.putSerializable("searchKeyWordinfo", searchKeyWordinfo);
        intent.putExtras(bundle);
        // Code 2 is the result the caller gets once finish runs.
        activity.setResult(2, intent);
        Log.i("TAG", "ClickItem: ");
        activity.finish();
    }
}
