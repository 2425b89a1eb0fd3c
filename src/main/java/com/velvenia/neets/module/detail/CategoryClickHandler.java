/*
 * Applies a filter chosen in the category view and restarts the category search from the first
 * page with all current filters.
 */
package com.velvenia.neets.module.detail;

import android.util.Log;

import com.velvenia.neets.module.detail.widget.CustomCategoryView;

class CategoryClickHandler implements CustomCategoryView.categoryClickListener {
    final NewCategoryFragment fragment;

    CategoryClickHandler(NewCategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void categoryClick(String param, String clickName, String rawText) {
        Log.e("categoryView",param+"/"+clickName+"/"+rawText);
        // Any filter change starts a new result list, so paging goes back to page 1 with more
        // pages assumed.
        fragment.hasMore = true;
        fragment.pageNum = 1;

        // Each clickName sets one filter value and its display text; an unrecognised name changes
        // no filter, but the key is still recorded and the search below still runs.
        if(clickName.equals("state")){
            fragment.filterState = param;
            fragment.cat1Text = rawText;
        }else if(clickName.equals("type")){
            fragment.filterType = param;
            fragment.cat2Text = rawText;
        }else if(clickName.equals("country")){
            fragment.filterCountry = param;
            fragment.cat3Text = rawText;
        }else if(clickName.equals("week")){
            fragment.filterOrder = param;
            fragment.cat4Text = rawText;
        }else if(clickName.equals("year")){
            fragment.filterYear = param;
            fragment.cat5Text = rawText;
        }else if(clickName.equals("order")){
            fragment.filterLetter = param;
            fragment.cat6Text = rawText;
        }

        fragment.addSerachKey(clickName,rawText);

        //重置广告索引位置
        fragment.nextAdPosition = fragment.adStartPosition;
        // searchCategory reads the filter fields assigned above, so they must be set before this
        // call; it requests pageNum 1 with pageSize items.
        fragment.mPresenter.searchCategory(fragment.filterState,fragment.filterType, fragment.filterCountry,fragment.filterOrder, fragment.filterYear,fragment.filterLetter,fragment.pageNum, fragment.pageSize);

        //首项滚动到可见区
        fragment.recyclerView.scrollToPosition(0);
    }
}
