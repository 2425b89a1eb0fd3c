/*
 * Forwards a click to the NoteImgAdapter's AdapterClickListener, passing the clicked view and a
 * null item, and does nothing when no listener is set. The listener is read at click time, so one
 * set after binding still receives the click.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener3 implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgClickListener3(NoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        AdapterClickListener adapterClickListener = adapter.adapterClickListener;
        if (adapterClickListener != null) {
            adapterClickListener.ClickItem(view, null);
        }
    }
}
