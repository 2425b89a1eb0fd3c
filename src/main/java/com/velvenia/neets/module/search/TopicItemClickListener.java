/*
 * Routes taps on topic rows in TopicFragment. Position 5 opens the more-topics screen for the
 * fragment's keyWord; any other position opens the detail screen for that topic's id.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.base.BaseRvAdapter;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class TopicItemClickListener implements BaseRvAdapter.OnItemClickListener {
    final TopicFragment fragment;

    TopicItemClickListener(TopicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Object object, int position) {
        SearchTopicBean.ListBean item = (SearchTopicBean.ListBean) object;
        if (position == 5) {
            IntentJump.goMoreTopicActivity(fragment.getActivity(), fragment.keyWord);
        } else {
            IntentJump.goTopicDetailsActivity(fragment.getActivity(), item.getId());
        }
    }
}
