/*
 * Pages the discovery feed in and tracks how far it has been scrolled. Each scroll event may ask
 * the fragment's presenter for the next page, then adds the vertical delta to the fragment's
 * scrollOffset and hands that total to the hosting MainFrameActivity. It reads and writes the
 * fragment's package-private adapter, presenter, pageNo, pageSize and scrollOffset directly, so it
 * shares that state with the fragment's refresh and goToTop.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.TimeUtil;

class DiscoveryScrollListener extends RecyclerView.OnScrollListener {
  final NewDiscoveryFragment fragment;
  DiscoveryScrollListener(NewDiscoveryFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView,dx,dy);
    LinearLayoutManager linearLayoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
    int lastPosition=linearLayoutManager.findLastVisibleItemPosition();
    int itemCount=fragment.adapter.getItemCount();
    // Fires near the end while moving down: with 10 items and item 8 the last visible, 8 + 2 >= 10
    // loads more, but an upward scroll (dy <= 0) never does.
    if (lastPosition+2>=itemCount&&dy>0){
        if (TimeUtil.getInterval()){
            // pageNo is raised before the request goes out, so when the page arrives the
            // fragment's returnInfo sees a value above 1 and appends.
            fragment.pageNo++;
            fragment.mPresenter.getInfo(fragment.pageNo,fragment.pageSize);
        }
    }

    // scrollOffset is the sum of every dy since goToTop last reset it to 0.
    fragment.scrollOffset += dy;
    Logger.e("NewDiscoveryFragment",""+fragment.scrollOffset);
    MainFrameActivity activity= (MainFrameActivity) fragment.getActivity();
    if (activity!=null){
        activity.changeIcon(fragment.scrollOffset);
    }

  }
}
