/*
 * Load-more handler for the personal list fragment: it moves to the next page and reloads.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class PersonalListLoadMoreListener implements OnLoadMoreListener {
    final PersonalListFragment fragment;

    PersonalListLoadMoreListener(PersonalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // pageNum goes up before getData, so the reload asks for the following page.
        fragment.pageNum++;
        fragment.getData();
    }
}
