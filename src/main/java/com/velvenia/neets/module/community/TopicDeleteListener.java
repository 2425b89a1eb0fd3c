/*
 * After a topic is removed in the adapter, this recomputes the publish button color from the
 * remaining topics, the title and content text, and the image count.
 */
package com.velvenia.neets.module.community;

import android.text.TextUtils;

import com.velvenia.neets.R;
import com.velvenia.neets.adapter.MoreTopicsAdapter;
import com.velvenia.neets.model.communitybean.SearchKeyWord;

import java.util.List;

class TopicDeleteListener implements MoreTopicsAdapter.onItemClickDeleteListener {
    final AddTopicActivity owner;
    TopicDeleteListener(AddTopicActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClickDelete(List<SearchKeyWord> list) {
        // && binds tighter than ||, so the button is gray in two cases: the list is non-null and
        // empty, or title and content are blank and the image adapter shows exactly one item.
        if ((list != null && list.size() == 0) || (TextUtils.isEmpty(owner.titleEdit.getText().toString().trim())
                && TextUtils.isEmpty(owner.contentEdit.getText().toString().trim()))
                && owner.imageAdapter.getItemCount() == 1) {
            owner.publishText.setTextColor(owner.getResources().getColor(R.color.gray));
        } else {
            owner.publishText.setTextColor(owner.getResources().getColor(R.color.pulish_yes));
        }
    }
}
