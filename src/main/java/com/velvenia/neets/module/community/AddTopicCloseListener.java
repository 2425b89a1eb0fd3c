/*
 * Closes the add-topic screen when the attached view is clicked, by finishing the activity.
 */
package com.velvenia.neets.module.community;

import android.view.View;

class AddTopicCloseListener implements View.OnClickListener {
    final AddTopicActivity activity;

    AddTopicCloseListener(AddTopicActivity activity){
        this.activity=activity;
    }
    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
