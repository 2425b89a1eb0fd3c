/*
 * Drives paging and the scroll-dependent icon for HomePageFragment's list: each scroll event may
 * request the next page from the presenter, and always adds the vertical delta to a running offset
 * that is passed to the hosting MainFrameActivity.
 */
package com.velvenia.neets.module.Discovery.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvenia.neets.module.MainFrameActivity;
import com.velvenia.neets.util.Logger;
import com.velvenia.neets.util.TimeUtil;

class HomePageScrollListener extends RecyclerView.OnScrollListener{
    private final HomePageFragment fragment;

    HomePageScrollListener(HomePageFragment homePageFragment) {
        this.fragment=homePageFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = fragment.adapter.getItemCount();
        // 判断是否滑动到底部，并且是向下滑动
        if (lastVisibleItemPosition + 2 >= totalItemCount && dy > 0) {
            if(TimeUtil.getInterval()){
                //加载,获取后台数据
                fragment.pageIndex++;
                fragment.mPresenter.getInfo(fragment.pageIndex,fragment.pageSize);
            }
        }
        fragment.currentTab = fragment.currentTab + dy;
        Logger.e("NewDiscoveryFragment",""+ fragment.currentTab);
        MainFrameActivity activity = (MainFrameActivity) fragment.getActivity();
        // Null while the fragment is detached; the offset has already been added by then.
        if (activity == null){
            return;
        }
        activity.changeIcon(fragment.currentTab);
    }
}
