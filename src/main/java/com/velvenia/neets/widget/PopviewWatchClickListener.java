/*
 * Reports the text of the selector's textWatch view as shown at click time, the text given at
 * construction and the selector's current mposition, through the static
 * PopviewSelector.mClickListener; nothing happens when that listener is null.
 */
package com.velvenia.neets.widget;

import android.view.View;

class PopviewWatchClickListener implements View.OnClickListener {
    final PopviewSelector selector;
    final String text;

    PopviewWatchClickListener(final PopviewSelector popviewSelector, final String text) {
        this.selector = popviewSelector;
        this.text = text;
    }

    public void onClick(final View view) {
        if (PopviewSelector.mClickListener != null) {
            PopviewSelector.mClickListener.ItemClickListener(this.selector.textWatch.getText().toString(), this.text, this.selector.mposition);
        }
    }
}
