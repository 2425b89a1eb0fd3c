/*
 * RxJava callback that ignores the emitted value and makes the community search screen show its
 * search history again.
 */
package com.velvenia.neets.module.search;

import rx.functions.Action1;

class CommunityRefreshAction implements Action1<Object> {
    final SearchCommunityActivity activity;

    CommunityRefreshAction(SearchCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object o) {
        activity.showSearchHistory();
    }
}
