/*
 * Click handler that asks a ComprehensiveAdapter to remove the ad item at a position fixed when
 * the handler was built.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class AdItemRemoveListener implements android.view.View.OnClickListener {
    final ComprehensiveAdapter adapter;
    /**
     * Captured at bind time, so if items shift without a rebind, the click removes whatever now
     * sits at this index.
     */
    final int position;

    AdItemRemoveListener(ComprehensiveAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        this.adapter.removeADItem(this.position);
    }
}
