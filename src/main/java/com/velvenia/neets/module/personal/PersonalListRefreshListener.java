/*
 * Pull-to-refresh handler for the personal list fragment that starts paging again at page one.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class PersonalListRefreshListener implements OnRefreshListener {
    final PersonalListFragment fragment;

    PersonalListRefreshListener(PersonalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // pageNum is reset before getData, so the reload begins at the first page.
        fragment.pageNum = 1;
        fragment.getData();
    }
}
