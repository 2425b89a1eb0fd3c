/*
 * Forwards a click on a note image to the adapter's click listener, passing the clicked view and
 * null; the listener is read at click time and skipped if it is unset.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImageItemClickAltListener implements android.view.View.OnClickListener {
    final MyNoteImgAdapter adapter;

    NoteImageItemClickAltListener(MyNoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
