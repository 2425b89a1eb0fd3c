/*
 * Forwards a click on an image to the adapter's click listener with the clicked view and a null
 * object. Nothing happens when no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener6 implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgClickListener6(NoteImgAdapter noteImgAdapter) {
        this.adapter = noteImgAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
