/*
 * Relays a tap on a note image to the adapter's click callback with a null object, so the callback
 * gets only the view. Nothing happens when no callback is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener4 implements View.OnClickListener {
    final NoteImgAdapter noteImgAdapter;

    NoteImgClickListener4(NoteImgAdapter noteImgAdapter2) {
        this.noteImgAdapter = noteImgAdapter2;
    }

    @Override
    public void onClick(View v) {
        if (this.noteImgAdapter.adapterClickListener != null) {
            this.noteImgAdapter.adapterClickListener.ClickItem(v, (Object) null);
        }
    }
}
