/*
 * Tapping a topic item launches the topic search screen for a result under request code 3, and
 * records the tapped position in topicPosition.
 */
package com.velvenia.neets.module.community;

import android.content.Intent;
import android.view.View;

import com.velvenia.neets.adapter.MoreTopicsAdapter;

class TopicItemClickListener2 implements MoreTopicsAdapter.OnItemClickListener {
    final AddTopicActivity owner;
    TopicItemClickListener2(AddTopicActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position, View v) {
        Intent intent = new Intent(owner, AddIsSearchTopicActivity.class);
        owner.startActivityForResult(intent, 3);
        // Setting this after the launch call is fine, because the result only arrives after this
        // handler has returned.
        owner.topicPosition = position;
    }
}
