/*
 * Sorts note modules by their display order, through the adapter's comparator contract.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.model.communitybean.CommunityHomeBean;

import java.util.Comparator;

class NoteModuleOrderComparator implements Comparator<CommunityHomeBean.NoteModulesBean> {
    final CommunityAdapter adapter;

    NoteModuleOrderComparator(CommunityAdapter communityAdapter) {
        this.adapter = communityAdapter;
    }

    // Orders by the display order's string form, not its numeric value
    @Override
    public int compare(CommunityHomeBean.NoteModulesBean o1, CommunityHomeBean.NoteModulesBean o2) {
        // Because the values compare as text, display orders 2 and 10 compare as "2" and "10", and
        // 10 sorts first.
        return (o1.getDisplayOrder() + "").compareTo(o2.getDisplayOrder() + "");
    }
}
