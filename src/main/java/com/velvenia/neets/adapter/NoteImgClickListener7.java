/*
 * Forwards a click to the adapter's click listener, if one is set, passing the clicked view and a
 * null item.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener7 implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgClickListener7(NoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
