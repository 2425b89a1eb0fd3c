/*
 * Routes topic taps in the comprehensive results either to the more-topics list for the fragment's
 * current keyword or to one topic's detail screen.
 */
package com.velvenia.neets.module.search;

import com.velvenia.neets.adapter.ComprehensiveAdapter;
import com.velvenia.neets.model.communitybean.SearchTopicBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class ComprehensiveTopicClickListener implements ComprehensiveAdapter.OnItemClickTopicListener {
  private final NewComprehensiveVideoFragment fragment;

  ComprehensiveTopicClickListener(NewComprehensiveVideoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClickTopic(SearchTopicBean.ListBean bean, int position) {
    // Position 5 is treated as the more entry, and its bean is not read.
    if (position == 5) {
      IntentJump.goMoreTopicActivity(fragment.getActivity(), fragment.keyWord);
    } else {
      IntentJump.goTopicDetailsActivity(fragment.getActivity(), bean.getId());
    }
  }
}
