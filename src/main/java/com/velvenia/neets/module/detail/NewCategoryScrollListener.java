/*
 * Loads the next page of category results while the user scrolls down near the end of the list,
 * reusing every current filter.
 */
package com.velvenia.neets.module.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.velvenia.neets.util.TimeUtil;

class NewCategoryScrollListener extends RecyclerView.OnScrollListener {

    final NewCategoryFragment fragment;
    NewCategoryScrollListener(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    //滚动的时候
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        //判断当前滚动的位置，等于itemCount-2(或倒数第2个item)的时候，开始加载下一页
        LinearLayoutManager manager=(LinearLayoutManager)recyclerView.getLayoutManager();
        int lastItem=manager.findLastVisibleItemPosition();
        int visibleItemCount=fragment.adapter.getItemCount();
        // Fires within two items of the end: with 20 items, a last visible position of 18 gives
        // 18+2>=20. The count is the adapter's full item count, not the number of visible items.
        if(lastItem+2>=visibleItemCount){
            // dy>0 limits loading to downward scrolls, and TimeUtil.getInterval() must also return
            // true. pageNum is bumped before the request so that it asks for the following page.
            if(fragment.hasMore&&dy>0&&TimeUtil.getInterval()){
                fragment.pageNum++;
                fragment.mPresenter.searchCategory(fragment.filterState,fragment.filterType,fragment.filterCountry
                        ,fragment.filterOrder,fragment.filterYear,fragment.filterLetter,fragment.pageNum,fragment.pageSize);
            }
        }
    }
}
