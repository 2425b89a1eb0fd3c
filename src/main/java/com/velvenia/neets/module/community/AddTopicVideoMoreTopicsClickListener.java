/*
 * When an item in the more-topics list is tapped, opens the topic search screen and remembers
 * which slot was tapped.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.adapter.MoreTopicsAdapter;

class AddTopicVideoMoreTopicsClickListener implements MoreTopicsAdapter.OnItemClickListener {
    final AddTopicVideoActivity activity;

    AddTopicVideoMoreTopicsClickListener(AddTopicVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View view) {
        Intent intent = new Intent(activity, AddIsSearchTopicActivity.class);
        // Request code 3 identifies this launch when its result comes back, and the tapped
        // position is kept in selectedIndex.
        activity.startActivityForResult(intent, 3);
        activity.selectedIndex = position;
    }
}
