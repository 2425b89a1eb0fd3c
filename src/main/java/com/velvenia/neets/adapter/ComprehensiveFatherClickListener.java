/*
 * Forwards a father click from a WebFatherTree to the adapter's moreClickListener, passing the
 * tags string unchanged, and does nothing when no listener is set.
 */
package com.velvenia.neets.adapter;

import com.velvenia.neets.module.search.adapter.WebFatherTree;

class ComprehensiveFatherClickListener implements WebFatherTree.fatherClickListener {
    final ComprehensiveAdapter adapter;

    ComprehensiveFatherClickListener(ComprehensiveAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void fatherClick(String tags) {
        if (adapter.moreClickListener!=null){
            adapter.moreClickListener.moreClick(tags);
        }
    }
}
