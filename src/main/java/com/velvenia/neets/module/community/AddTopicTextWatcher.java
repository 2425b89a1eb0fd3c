/*
 * Recolors the add-topic publish text to gray or pulish_yes whenever the title field changes,
 * using the same rule as the content watcher.
 */
package com.velvenia.neets.module.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.velvenia.neets.R;

class AddTopicTextWatcher implements TextWatcher {
    final AddTopicActivity activity;

    AddTopicTextWatcher(AddTopicActivity activity){
        this.activity=activity;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // Because && binds tighter than ||, gray is chosen when topicList is non-null and empty,
        // or when this title and the content are both blank after trimming and imageAdapter holds
        // exactly one item; e.g. title "hi" with a non-empty topic list gives pulish_yes.
        if (activity.topicList != null && activity.topicList.size() == 0 || TextUtils.isEmpty(s.toString().trim()) && TextUtils.isEmpty(activity.contentEdit.getText().toString().trim())
                && activity.imageAdapter.getItemCount() == 1) {
            activity.publishText.setTextColor(activity.getResources().getColor(R.color.gray));
        } else {
            activity.publishText.setTextColor(activity.getResources().getColor(R.color.pulish_yes));
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
