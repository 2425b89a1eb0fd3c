package com.velvenia.neets.adapter;

import android.view.View;

/**
 * Forwards any click to the adapter listener with a null object. Nothing happens without a
 * listener.
 */
class NoteImgClickListener2 implements View.OnClickListener {
    final NoteImgAdapter outerAdapter;

    NoteImgClickListener2(NoteImgAdapter this$0) {
        this.outerAdapter = this$0;
    }

    @Override
    public void onClick(View v) {
        if (this.outerAdapter.adapterClickListener != null) {
            this.outerAdapter.adapterClickListener.ClickItem(v, null);
        }

    }
}
