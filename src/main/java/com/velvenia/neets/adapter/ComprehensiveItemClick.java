/*
 * Click handler for a note row in ComprehensiveAdapter. When an item listener is set, it forwards
 * the note and its adapter position, then sends a search-click event with the keyword, the note's
 * fields and a relative rank.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.communitybean.SearchNoteBean;

class ComprehensiveItemClick implements View.OnClickListener {
    final ComprehensiveAdapter adapter;
    final SearchNoteBean.ListBean bean;
    final int position;

    ComprehensiveItemClick(ComprehensiveAdapter commentAdapter, SearchNoteBean.ListBean listBean, int i) {
        adapter = commentAdapter;
        bean = listBean;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(bean, position);
            // The rank is position minus adapter.getSum(dataList) plus one, turned into a string;
            // for example, position 7 with getSum returning 3 gives "5".
            BuriedPointEventUtils.sendEventSearchCompreNote(adapter.keyWord, bean.getItemId(), bean.getTitle(), bean.getContent(), position - adapter.getSum(adapter.dataList) + 1 + "");
        }
    }
}
