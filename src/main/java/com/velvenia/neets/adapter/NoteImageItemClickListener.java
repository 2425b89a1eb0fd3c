package com.velvenia.neets.adapter;

import android.view.View;

/**
 * On a note image click, passes the view and null to the adapter's click listener, which is looked
 * up on each click and ignored when null.
 */
class NoteImageItemClickListener implements android.view.View.OnClickListener {
    final MyNoteImgAdapter adapter;

    NoteImageItemClickListener(MyNoteImgAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (this.adapter.adapterClickListener != null) {
            this.adapter.adapterClickListener.ClickItem(v, null);
        }
    }
}
