/*
 * Passes a tap on a note image to the adapter's adapterClickListener, with the clicked view and a
 * null object. It does nothing when no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener2 implements View.OnClickListener {
    final NoteImgAdapter outerAdapter;

    NoteImgClickListener2(NoteImgAdapter outerAdapter) {
        this.outerAdapter = outerAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.outerAdapter.adapterClickListener != null) {
            this.outerAdapter.adapterClickListener.ClickItem(v, null);
        }

    }
}
