/*
 * Clears the search text on SearchVideoActivity and then makes btnDelete visible.
 */
package com.velvenia.neets.module.search;

import android.view.View;

class SearchClearClickListener implements View.OnClickListener {
    final SearchVideoActivity activity;

    SearchClearClickListener(SearchVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.searchEditText.setText("");
        // btnDelete is set visible after the text is cleared.
        activity.btnDelete.setVisibility(View.VISIBLE);
    }
}
