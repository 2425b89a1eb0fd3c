/*
 * Forwards a click to the NoteImgAdapter's AdapterClickListener with a null payload, and does
 * nothing while no listener is set.
 */
package com.velvenia.neets.adapter;

import android.view.View;

class NoteImgActionListener implements View.OnClickListener {
    final NoteImgAdapter adapter;

    NoteImgActionListener(NoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // Read at click time, so a listener assigned after construction is still used.
        AdapterClickListener l=adapter.adapterClickListener;
        if(l!=null)
            l.ClickItem(v,null);
    }
}
