/*
 * Receives Toutiao feed ads for the comprehensive tab, inserts each non-null ad into the
 * fragment's adapter at noteAdIndex and sends one ad-enter statistics event tagged with the ad
 * type and the source tag.
 */
package com.velvenia.neets.module.search;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.velvenia.neets.BurialPointStatistics.StatisticsPresenter;
import com.velvenia.neets.util.SPUtils;
import com.velvenia.neets.util.VersionUtil;

import java.util.List;

class NewComprehensiveFeedAdListener implements TTAdNative.FeedAdListener {
  private final NewComprehensiveVideoFragment fragment;
  private final String sourceTag;

  NewComprehensiveFeedAdListener(NewComprehensiveVideoFragment fragment, String sourceTag) {
    this.fragment = fragment;
    this.sourceTag = sourceTag;
  }

  /**
   * Load errors are ignored, so on failure nothing is inserted or reported.
   */
  @Override
  public void onError(int i, String s) {
  }

  @Override
  public void onFeedAdLoad(List<TTFeedAd> list) {
    if (list != null) {
      // The index is read once before the loop, and every ad is passed that same index.
      int tempIndex = fragment.noteAdIndex;
      for (int i = 0; i < list.size(); i++) {
        TTFeedAd ttFeedAd = list.get(i);
        if (ttFeedAd != null) {
          fragment.comprehensiveAdapter.addTTADFeed(tempIndex, ttFeedAd);
        }
      }
      // The event below is sent whenever the list is non-null, even when it is empty.
      fragment.lRecyclerViewAdapter.notifyDataSetChanged();

      // Example: adtype 4 and source tag "x" give the extra info "4#x".
      String extInfo = NewComprehensiveVideoFragment.adtype + "#" + sourceTag;
      String v = SPUtils.readString(fragment.getActivity(), "TracerId" + VersionUtil.getVersionNameSimple());
      StatisticsPresenter.getInstance().adEnter("NewComprehensiveVideoActivity", "搜索综合Tab广告页", v, extInfo);
    }
  }
}
