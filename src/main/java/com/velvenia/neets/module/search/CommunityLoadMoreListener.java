/*
 * When the list reaches its end, increments the activity's pageNo and then calls loadNotes.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class CommunityLoadMoreListener implements OnLoadMoreListener {
    final SearchCommunityResultActivity activity;

    CommunityLoadMoreListener(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageNo++;
        activity.loadNotes();
    }
}
