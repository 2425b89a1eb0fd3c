/*
 * Opens the inventory detail for a hot-list item and records a search-result click event.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.result.HotListBean;
import com.velvenia.neets.module.mvp.helper.IntentJump;

class SearchListClickListener implements View.OnClickListener {
     final HotListBean bean;
     final   int position;

    final   SearchListAdapter  adapter;

    SearchListClickListener(SearchListAdapter adapter, HotListBean bean, int position) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        IntentJump.goInventoryDetail(adapter.context, bean.getId(),"1");
        // Rank is 1-based: position 0 is sent as "1", along with the adapter's keyword, item id
        // and title.
        BuriedPointEventUtils.sendEventSearchCompreList(adapter.keyWord,bean.getId(),bean.getTitle(),(position+1)+"");
    }
}
