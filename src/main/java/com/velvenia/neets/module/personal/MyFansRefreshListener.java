/*
 * Pull-to-refresh handler for the fans list that starts paging again at page one.
 */
package com.velvenia.neets.module.personal;

import com.github.jdsjlzx.interfaces.OnRefreshListener;

class MyFansRefreshListener implements OnRefreshListener {
    final MyFansActivity activity;

    MyFansRefreshListener(MyFansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        // The page is reset before getData, so the reload begins at the first page.
        activity.page = 1;
        activity.getData();
    }
}
