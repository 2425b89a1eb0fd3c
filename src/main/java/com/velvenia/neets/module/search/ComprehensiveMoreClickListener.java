/*
 * Opens WebSourceMoreActivity when a source's "more" link is tapped, passing the fragment's
 * current keyword under "Key" and the tapped source name under "SourceName".
 */
package com.velvenia.neets.module.search;

import android.content.Intent;

import com.velvenia.neets.adapter.ComprehensiveAdapter;
import com.velvenia.neets.module.detail.WebSourceMoreActivity;

class ComprehensiveMoreClickListener implements ComprehensiveAdapter.moreClickListener {
    final NewComprehensiveVideoFragment fragment;

    ComprehensiveMoreClickListener(NewComprehensiveVideoFragment newComprehensiveVideoFragment) {
        this.fragment = newComprehensiveVideoFragment;
    }

    @Override
    public void moreClick(String str) {
        // The keyword is read from the fragment at tap time, so the activity gets the latest
        // search rather than the one in effect when the list was built.
        Intent intent = new Intent();
        intent.setClass(this.fragment.getActivity(), WebSourceMoreActivity.class);
        intent.putExtra("Key", this.fragment.keyWord);
        intent.putExtra("SourceName", str);
        this.fragment.startActivity(intent);
    }
}
