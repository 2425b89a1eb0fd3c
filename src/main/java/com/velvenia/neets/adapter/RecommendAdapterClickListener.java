/*
 * Attached as a click handler for a RecommendAdapter; on each tap it reads the adapter's listener
 * field into a local variable.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RecommendAdapterClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;

    RecommendAdapterClickListener(RecommendAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        RecommendAdapter.AdapterCllick cllick = adapter.listener;
    }
}
