/*
 * Click handler that asks the adapter to remove the ad item at the position captured when this
 * listener was created, not the position re-read at click time.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class RemoveAdClickListener implements android.view.View.OnClickListener{
    final ComprehensiveAdapter adapter;
    final int position;

    RemoveAdClickListener(ComprehensiveAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v) {
        this.adapter.removeADItem(this.position);
    }
}
