/*
 * Routes taps on topic rows of SearchCommunityResultActivity. The row at position 5 opens the
 * more-topics screen for the activity's keyword; every other row opens that topic's detail screen
 * by its id.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class CommunityItemClickListener implements BaseRvAdapter.OnItemClickListener {
    final SearchCommunityResultActivity activity;

    CommunityItemClickListener(SearchCommunityResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Object object, int position) {
        SearchTopicBean.ListBean item = (SearchTopicBean.ListBean) object;
        if (position == 5) {
            IntentJump.goMoreTopicActivity(activity, activity.keyword);
        } else {
            IntentJump.goTopicDetailsActivity(activity, item.getId());
        }
    }
}
