/*
 * Forwards an image click to the note adapter's AdapterClickListener with a null item. Nothing
 * happens when no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener implements View.OnClickListener {

  final   NoteImgAdapter  adapter;
    NoteImgClickListener(NoteImgAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public void onClick(View view) {
        if (adapter.adapterClickListener != null) {
            adapter.adapterClickListener.ClickItem(view, null);
        }
    }
}
