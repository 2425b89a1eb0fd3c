/*
 * Passes an image click on to the adapter's click listener as the view plus a null object. The
 * listener is read at click time, so one set after binding still gets it.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgFirstClickListener implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgFirstClickListener(NoteImgAdapter noteImgAdapter) {
        this.adapter = noteImgAdapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
