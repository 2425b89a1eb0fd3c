/*
 * Handles a tap on a note row of ComprehensiveAdapter. With an item listener set, it passes on the
 * note and its position, then records a search-click statistics event for the search keyword and
 * the note.
 */
package com.velvenia.neets.adapter;

import android.view.View;

import com.velvenia.neets.BurialPointStatistics.BuriedPointEventUtils;
import com.velvenia.neets.model.communitybean.SearchNoteBean;

class ComprehensiveItemClick2 implements View.OnClickListener {
    final ComprehensiveAdapter  adapter;
    final SearchNoteBean.ListBean bean;
    final int                   position;

    ComprehensiveItemClick2(ComprehensiveAdapter commentAdapter, SearchNoteBean.ListBean listBean, int i) {
        adapter = commentAdapter;
        bean = listBean;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.mOnItemClickListener != null) {
            adapter.mOnItemClickListener.onItemClick(bean, position);
            // The one is added after subtracting, so position 4 with adapter.getSum(dataList)
            // returning 4 yields rank "1". The concatenation with "" turns the int into text.
            BuriedPointEventUtils.sendEventSearchCompreNote(adapter.keyWord, bean.getItemId(), bean.getTitle(), bean.getContent(), position - adapter.getSum(adapter.dataList) + 1 + "");
        }
    }
}
