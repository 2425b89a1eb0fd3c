/*
 * Forwards a child click from a WebChildTree to the content click listener of the
 * ComprehensiveAdapter it was built with.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.detail.bean.WebSourceBean;
import com.velvenia.neets.module.search.adapter.WebChildTree;

class ComprehensiveChildClickListener implements WebChildTree.childClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveChildClickListener(ComprehensiveAdapter comprehensiveAdapter) {
        this.adapter = comprehensiveAdapter;
    }

    @Override
    public void childClick(WebSourceBean.ListBean.ThemesBean themesBean, int p) {
        // The listener is read when the click happens, so one set after this object was created is
        // still reached; a null one means the click is dropped.
        if (adapter.contentClickListener != null) {
            adapter.contentClickListener.contentClick(themesBean, p);
        }
    }
}
