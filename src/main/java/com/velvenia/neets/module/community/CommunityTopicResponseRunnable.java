/*
 * Parses one page of recommend-feed JSON on the UI thread and merges it into the fragment's list,
 * replacing the old contents when the page is the first.
 */
package com.velvenia.neets.module.community;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.velvenia.neets.model.communitybean.TopicHomeBean;

class CommunityTopicResponseRunnable implements Runnable {
  final CommunityRecommendCallback owner;
  final String json;

  CommunityTopicResponseRunnable(CommunityRecommendCallback owner, String json) {
    this.owner = owner;
    this.json = json;
  }

  @Override
  public void run() {
    TopicHomeBean homeBean;
    String jsonStr;
    Log.i(CommunityRecommendFragment.TAG, "onResponse: ===" + json);
    jsonStr = json;
    // A null body ends the call here, before the list's refresh is completed.
    if (jsonStr == null) {
      return;
    }
    //如果是第一页
    homeBean = JSON.parseObject(jsonStr, new TopicHomeBeanTypeToken(this));
    // Page 1 is a fresh load, so old rows are cleared and the adapter is notified before new data
    // goes in; later pages append.
    if (owner.fragment.pageNo == 1) {
      owner.fragment.items.clear();
      owner.fragment.wrapperAdapter.notifyDataSetChanged();

    }
    owner.fragment.addHomeData(homeBean);
    owner.fragment.adapter.addData(owner.fragment.items);
    // Ends the list's refresh or load-more state and passes it the page size.
    owner.fragment.recyclerView.refreshComplete(owner.fragment.pageSize);
    owner.fragment.wrapperAdapter.notifyDataSetChanged();
  }
}
