/*
 * Reports a click with the fixed label 删除, the text given at construction and the selector's
 * mposition through the static PopviewSelector.mClickListener, shared by every selector; a null
 * listener makes the click do nothing.
 */
package com.velvenia.neets.widget;

import android.view.View;

class PopviewFixedClickListener implements View.OnClickListener {
    final PopviewSelector selector;
    final String text;

    PopviewFixedClickListener(final PopviewSelector popviewSelector, final String text) {
        this.selector = popviewSelector;
        this.text = text;
    }

    public void onClick(final View view) {
        if (PopviewSelector.mClickListener != null) {
            PopviewSelector.mClickListener.ItemClickListener("删除", this.text, this.selector.mposition);
        }
    }
}
