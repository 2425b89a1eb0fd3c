/*
 * At the list end, advances the fragment's pageNo and fetches notes again; topics are not
 * reloaded.
 */
package com.velvenia.neets.module.search;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class TopicLoadMoreListener implements OnLoadMoreListener {
    final TopicFragment fragment;

    TopicLoadMoreListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.pageNo++;

        fragment.searchNotes();
    }
}
