/*
 * When the search keyword changes, stores it on the fragment, resets pageNo to 1, and reruns both
 * the topic and note searches.
 */
package com.velvenia.neets.module.search;

class TopicKeywordListener implements SearchResultActivity.OnSearchKeyWordListenter {
    final TopicFragment fragment;
    TopicKeywordListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void searchKeyWord(String keyword) {
        fragment.keyWord = keyword;
        fragment.pageNo = 1;
        fragment.searchTopics();
        fragment.searchNotes();
    }
}
