/*
 * Pull-to-refresh handler for the personal note fragment that starts paging again at page one.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class PersonalNoteRefreshListener implements OnRefreshListener {
    final PersonalNoteFragment fragment;

    PersonalNoteRefreshListener(PersonalNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before getData, so the reload begins at the first page.
        fragment.pageNum = 1;
        fragment.getData();
    }
}
