/*
 * Forwards a click to the NoteImgAdapter's AdapterClickListener with a null payload; if no
 * listener is set, the click is ignored.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgClickListener5 implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgClickListener5(NoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Fetched on every click, so a listener added later still receives clicks.
        AdapterClickListener l=adapter.adapterClickListener;
        if(l!=null)
            l.ClickItem(v,null);
    }
}
