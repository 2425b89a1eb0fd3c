/*
 * Closes the topic search screen without setting a result, unlike the keyword listeners that set
 * code 2.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class SearchTopicCloseListener implements View.OnClickListener {
    final AddIsSearchTopicActivity activity;

    SearchTopicCloseListener(AddIsSearchTopicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
