/*
 * Reports the text of the selector's textsubscribe view as shown at click time, the text given at
 * construction and the selector's current mposition, through the static
 * PopviewSelector.mClickListener; a null listener makes the click a no-op.
 */
package com.velvenia.neets.widget;

import android.view.View;

class PopviewTextClickListener implements View.OnClickListener {
    final PopviewSelector selector;
    final String text;

    PopviewTextClickListener(final PopviewSelector selector, final String text) {
        this.selector = selector;
        this.text = text;
    }

    public void onClick(final View view) {
        if (PopviewSelector.mClickListener != null) {
            PopviewSelector.mClickListener.ItemClickListener(this.selector.textsubscribe.getText().toString(), this.text, this.selector.mposition);
        }
    }
}
