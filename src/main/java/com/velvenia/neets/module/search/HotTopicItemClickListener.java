/*
 * Item click handler for hot topics that treats the clicked item as a SearchHotTopicBean and opens
 * that topic's detail page by its id.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.model.communitybean.SearchHotTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class HotTopicItemClickListener implements BaseRvAdapter.OnItemClickListener {
    final SearchCommunityActivity activity;

    HotTopicItemClickListener(SearchCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object o, int i) {
        // The cast throws ClassCastException if the adapter hands over any other item type.
        SearchHotTopicBean hotTopicBean = (SearchHotTopicBean) o;
        IntentJump.goTopicDetailsActivity(activity, hotTopicBean.getId());
    }
}
