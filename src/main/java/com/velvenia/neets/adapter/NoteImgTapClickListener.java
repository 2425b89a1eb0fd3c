/*
 * Relays a tap to the adapter's adapterClickListener, when present, as the tapped view plus a null
 * item argument.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgTapClickListener implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgTapClickListener(NoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
