/*
 * Load-more handler for the personal note fragment: it moves to the next page and reloads.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class PersonalNoteLoadMoreListener implements OnLoadMoreListener {
    final PersonalNoteFragment fragment;

    PersonalNoteLoadMoreListener(PersonalNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // pageNum goes up before getData, so the reload asks for the following page.
        fragment.pageNum++;
        fragment.getData();
    }
}
